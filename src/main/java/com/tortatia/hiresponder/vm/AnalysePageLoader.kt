/*
 * Starts polling for the analyse page, turning a null uuid into an empty string.
 */
package com.tortatia.hiresponder.vm

suspend fun loadPage(vm: AnalysePageActVM, uuid: String?) {
    vm.startPolling(vm, uuid.orEmpty())
}

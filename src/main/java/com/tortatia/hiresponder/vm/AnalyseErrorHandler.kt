/*
 * Builds the failure callback for the analyse page, which turns off the running, loading and
 * empty-view flags and leaves the title as it was.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.AppException

fun analyseOnError(vm: AnalysePageActVM): (AppException) -> Unit = {
    vm.running = false
    vm.loading.set(false)
    vm.showEmpty.set(false)
}

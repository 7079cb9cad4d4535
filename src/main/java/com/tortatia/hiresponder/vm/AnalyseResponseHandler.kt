/*
 * Builds the success callback for the analyse page, which clears the progress flags and shows the
 * response text as the title, or null when no data arrived.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.beans.ChatResponse

fun analyseOnSuccess(vm: AnalysePageActVM): (ChatResponse?) -> Unit = { data ->
    vm.loading.set(false)
    vm.showEmpty.set(false)
    vm.running = false
    vm.title.set(data?.responses)
}

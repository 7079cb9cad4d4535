/*
 * Sends vm.request through the API service's cesuan call and returns its result, so vm.request
 * must be set before the call or the !! throws.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.getApiService

suspend fun cesuanRequest(vm: AnalysePageActVM): Any {
    return getApiService().cesuan(vm.request!!)
}

/*
 * Chooses the lookup endpoint from the slang screen's selected type, then sends the current
 * keyword to it.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.beans.HotWordResult
import com.tortatia.hiresponder.net.ApiResponse
import com.tortatia.hiresponder.net.getApiService

suspend fun fetchSlang(vm: WangluoYuActVM): ApiResponse<HotWordResult>? {
    // Only the exact string 网络流行语 goes to hotword, and any other type value goes to dream.
    return if (vm.slangType == "网络流行语") {
        getApiService().hotword(vm.searchKeyword.value)
    } else {
        getApiService().dream(vm.searchKeyword.value)
    }
}

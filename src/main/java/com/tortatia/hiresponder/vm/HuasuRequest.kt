/*
 * Sends the search text and the current global gender, with a new random UUID for each call.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.net.apiService
import java.util.UUID

suspend fun huasuRequest(vm: SearchListActVM): Any {
    return apiService.huasu(vm.searchText.value, UUID.randomUUID().toString(), App.gender.toString())
}

/*
 * Each call requests results using the view model's current input, paging and count values.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

class CangTouShiRequest(private val vm: CangTouShiResultActVM) {

    suspend operator fun invoke() = apiService.cangToushi(
        vm.input,
        vm.startIndex,
        vm.pageSize,
        vm.resultCount
    )
}

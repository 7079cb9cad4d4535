/*
 * Routes the query to hotword for category 网络流行语 and to dream otherwise; a query that is not a
 * String throws.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun wangluoYuRequestCoroutine(vm: WangluoYuActVM) =
    if (vm.category == "网络流行语")
        apiService.hotword(vm.query.value as String)
    else
        apiService.dream(vm.query.value as String)

/*
 * Suspends on apiService.jixiong with vm.nameInput's value as read at call time.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun FetchJixiongSuspend(vm: XiongjiActVM) = apiService.jixiong(vm.nameInput.value)

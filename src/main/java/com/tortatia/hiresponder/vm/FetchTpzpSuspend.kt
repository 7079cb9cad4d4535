/*
 * Suspends on apiService.getTPZP with vm.selectedStyle as read at call time.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun FetchTpzpSuspend(vm: ShangxiaVM) = apiService.getTPZP(vm.selectedStyle)

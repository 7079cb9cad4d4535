/*
 * Requests getTPZP with the view model's currently selected style value.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun fetchTpzp(vm:ShangxiaVM) =
    apiService.getTPZP(vm.selectedStyle)

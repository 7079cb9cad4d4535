/*
 * Reacts to a failed MainVM request: every failure marks data loaded, and error 4003 may first
 * open the VIP dialog.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.AppException
import com.tortatia.hiresponder.util.SPUtil

class AppExceptionHandler(private val vm: MainVM) : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        if (e.errCode == 4003) {
            if (SPUtil.getSecondOpenApp() && !vm.dataLoaded) {
                vm.showVipDialog.set(true)
                vm.dataLoaded = true
            }
            // The first 4003 only records the flag and shows no dialog.
            if (!SPUtil.getSecondOpenApp()) {
                SPUtil.putSecondOpenApp(true)
            }
        }
        vm.dataLoaded = true
    }
}

/*
 * Shows the error's message as a toast and calls vm.increaseClickCount only when the error code is
 * 4031.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.ext.showToast
import com.tortatia.hiresponder.net.AppException

class ShangxiaErrorHandler2(private val vm: ShangxiaVM) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        showToast(error.message)
        if (error.errCode == 4031) {
            vm.increaseClickCount()
        }
    }
}

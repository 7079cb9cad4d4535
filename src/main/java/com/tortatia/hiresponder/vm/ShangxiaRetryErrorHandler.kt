/*
 * Toasts the exception's message, not errorMsg, and calls vm.increaseClickCount only when errCode
 * is 4031.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.ext.showToastIfValid
import com.tortatia.hiresponder.net.AppException

class ShangxiaRetryErrorHandler(
    private val vm: ShangxiaVM
) : Function1<AppException, Unit> {
    override fun invoke(ex: AppException) {
        showToastIfValid(ex.message)
        if (ex.errCode == 4031) vm.increaseClickCount()
    }
}

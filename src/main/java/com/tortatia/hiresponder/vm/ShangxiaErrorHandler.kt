/*
 * Toasts the message of every failure, and for error code 4031 also calls increaseClickCount on
 * the view model.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.ext.showToast
import com.tortatia.hiresponder.net.AppException

class ShangxiaErrorHandler(
    private val vm: ShangxiaVM
) : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        it.message.showToast()
        if (it.errCode == 4031) {
            vm.increaseClickCount()
        }
    }
}

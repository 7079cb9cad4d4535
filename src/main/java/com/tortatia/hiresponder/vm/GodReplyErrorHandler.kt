/*
 * Shows the error message as a toast; only error code 4031 also increases the view model's click
 * count.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.AppException
import com.tortatia.hiresponder.ext.showToastIfValid

class GodReplyErrorHandler(private val vm: ShangxiaVM) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        showToastIfValid(it.message)
        if (it.errCode == 4031) {
            vm.increaseClickCount()
        }
    }
}

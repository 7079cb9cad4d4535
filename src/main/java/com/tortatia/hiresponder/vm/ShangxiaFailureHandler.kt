/*
 * Same handling as ShangxiaErrorHandler3: toasts the message, and code 4031 also calls
 * increaseClickCount.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.ext.showToast
import com.tortatia.hiresponder.net.AppException

class ShangxiaFailureHandler(
    private val owner: ShangxiaVM
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val ex = value as AppException
        showToast(ex.message)
        if (ex.errCode == 4031)
            owner.increaseClickCount()
    }
}

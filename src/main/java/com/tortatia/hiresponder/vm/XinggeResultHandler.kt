/*
 * Copies a non-null result's title into nameInput and its content into birthInput, then spends one
 * App.remainCount use; a null result changes nothing.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.XinggeResult

class XinggeResultHandler(
    private val vm: XinggeResultActVM
) : (XinggeResult?) -> Unit {
    override fun invoke(it: XinggeResult?) {
        if (it != null) {
            vm.nameInput.value = it.title
            vm.birthInput.value = it.content
            App.remainCount--
        }
    }
}

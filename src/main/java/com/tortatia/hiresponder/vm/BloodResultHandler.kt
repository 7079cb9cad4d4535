/*
 * Stores a non-null blood match result in the view model and spends one App.remainCount use; a
 * null result changes nothing.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.BloodMatchResult

class BloodResultHandler(
    private val vm: BloodResultActVM
) : (BloodMatchResult?) -> Unit {
    override fun invoke(it: BloodMatchResult?) {
        if (it != null) {
            vm.result.value = it
            App.remainCount--
        }
    }
}

/*
 * Zero-argument callback that sets the given shared Boolean state to false.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

class ChooseDialogDismiss(private val chooseDialogShow: MutableState<Boolean>):()->Unit {
    override fun invoke() {
        chooseDialogShow.value = false
    }
}

/*
 * Callback that hides a dialog by writing false to the show-state it was given.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

class HideDialogAction(private val chooseDialogShow: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        chooseDialogShow.value = false
    }
}

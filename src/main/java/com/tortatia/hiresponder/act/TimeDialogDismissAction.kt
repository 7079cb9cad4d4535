/*
 * Hides the dialog tied to timeDialog by setting that shared state false.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

class TimeDialogDismissAction(private val timeDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        timeDialog.value = false
    }

}

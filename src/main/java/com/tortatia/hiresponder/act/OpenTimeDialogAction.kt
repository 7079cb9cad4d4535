/*
 * Callback that sets the dialog type to 1 and then shows the time dialog by setting the shared
 * state to true.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class OpenTimeDialogAction(private val openDialogType: MutableIntState,
                           private val timeDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        openDialogType.intValue = 1
        timeDialog.value = true
    }
}

/*
 * Click handler that sets the dialog type to 2 and then shows the time dialog, both through shared
 * Compose state.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class OpenTimeDialogAction2(
    private val openDialogType: MutableIntState,
    private val timeDialog: MutableState<Boolean>): Function0<Unit> {

    override fun invoke() {
        openDialogType.intValue = 2
        timeDialog.value = true
    }
}

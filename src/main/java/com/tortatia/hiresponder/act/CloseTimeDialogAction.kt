/*
 * A zero-argument callback that hides the time dialog by setting its shared visibility flag to
 * false.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class CloseTimeDialogAction(private val timeDialog: MutableState<Boolean>) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        timeDialog.value = false
    }
}

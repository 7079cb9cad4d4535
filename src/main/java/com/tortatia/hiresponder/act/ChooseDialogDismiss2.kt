/*
 * Zero-argument callback that hides a dialog by writing false into the shared chooseDialogShow
 * state.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ChooseDialogDismiss2(private val chooseDialogShow: MutableState<Boolean>) : Lambda<Unit>(0),
    () -> Unit by {
    chooseDialogShow.value = false
}

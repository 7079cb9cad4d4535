/*
 * Callback that hides a dialog by setting its shared visibility state to false.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

class HideDialogAction2(private val visible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        visible.value = false
    }
}

/*
 * Closes a chooser dialog by setting the shared visibility state to false, which recomposes its
 * readers.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

class DismissChooseDialog(
    private val chooseDialogShow: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        chooseDialogShow.value = false
    }
}

/*
 * Callback that sets the shared dialog flag to true. Repeated calls leave it true.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

class YuqiDialogOpener(
    private val showYuqiDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showYuqiDialog.value = true
    }


}

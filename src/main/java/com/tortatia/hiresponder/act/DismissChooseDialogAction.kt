/*
 * Hides the choose dialog by setting its shared visibility state to false on every call.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class DismissChooseDialogAction(
    private val chooseDialogShow: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        chooseDialogShow.value = false
    }
}

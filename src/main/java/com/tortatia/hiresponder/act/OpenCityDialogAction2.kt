/*
 * A zero-argument callback that opens the city dialog: it first sets the shared dialog type to 1,
 * then sets the dialog's visibility flag to true.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class OpenCityDialogAction2(private val openDialogType: MutableIntState, private val cityDialog: MutableState<Boolean>) : kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        openDialogType.intValue = 1
        cityDialog.value = true
    }
}

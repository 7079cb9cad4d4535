/*
 * Click handler that hides the city dialog by setting its shared visibility state to false.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

internal class CloseCityDialogAction(private val cityDialog: MutableState<Boolean>): Function0<Unit> {

    override fun invoke() {
        cityDialog.value = false
    }
}

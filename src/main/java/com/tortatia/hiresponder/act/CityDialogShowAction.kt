/*
 * Click callback that shows the city dialog by setting its visibility state to true.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

class CityDialogShowAction(private val cityDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        cityDialog.value = true
    }
}

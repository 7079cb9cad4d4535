/*
 * Returns a callback that hides the city dialog by clearing its flag.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

fun CloseCityDialogAction2(cityDialog:MutableState<Boolean>) : ()->Unit ={
    cityDialog.value = false
}

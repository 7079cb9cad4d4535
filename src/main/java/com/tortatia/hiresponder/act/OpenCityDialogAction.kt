/*
 * Opens the city dialog after recording which kind of dialog was requested.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class OpenCityDialogAction(
  private val openDialogType: MutableIntState,
  private val cityDialog: MutableState<Boolean>
): () -> Unit {
  override fun invoke() {
    // Both states are written in the same call, so they change before the next recomposition.
    openDialogType.intValue = 2
    cityDialog.value = true
  }
}

/*
 * Shows the time dialog by setting its shared visibility flag to true.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

internal class ShowTimeDialogAction(
  private val timeDialog: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    timeDialog.value = true
  }
}

/*
 * Closes the choose dialog by setting its shared Compose visibility flag to false.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

internal class HideChooseDialogAction2(
  private val chooseDialogShow: MutableState<Boolean>
): () -> Unit {
  override fun invoke() {
    chooseDialogShow.value = false
  }
}

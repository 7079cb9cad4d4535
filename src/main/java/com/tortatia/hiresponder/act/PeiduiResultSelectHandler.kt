/*
 * Stores a picked value into either the first or the second choice of PeiduiActVM, then closes the
 * choose dialog.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState
import com.tortatia.hiresponder.vm.PeiduiActVM

internal class PeiduiResultSelectHandler(
  private val vm: PeiduiActVM,
  private val chooseDialogShow: MutableState<Boolean>
): (String) -> Unit {
  override fun invoke(p1: String) {
    val result = p1
    // A selectedIndex of 0 fills firstChoice, and any other value, such as 1, fills secondChoice.
    if (vm.selectedIndex.intValue == 0) {
      vm.firstChoice.value = result
    } else {
      vm.secondChoice.value = result
    }
    chooseDialogShow.value = false
  }
}

/*
 * Hides the soft keyboard for the window of the given BaziMarryPageAct.
 */
package com.tortatia.hiresponder.act

import com.blankj.utilcode.util.KeyboardUtils

internal class HideKeyboardAction(
  private val act: BaziMarryPageAct
) : () -> Unit {
  override fun invoke() {
    KeyboardUtils.hideSoftInput(act)
  }
}

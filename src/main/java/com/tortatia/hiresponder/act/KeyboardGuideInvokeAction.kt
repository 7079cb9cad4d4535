/*
 * Starts the floating window through KeyboardGuideAct each time it is invoked.
 */
package com.tortatia.hiresponder.act

internal class KeyboardGuideInvokeAction(
  private val act: KeyboardGuideAct
) : () -> Unit {
  override fun invoke() {
    act.startFloatWindow()
  }
}

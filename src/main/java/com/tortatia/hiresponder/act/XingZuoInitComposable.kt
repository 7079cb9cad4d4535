/*
 * Composable content that draws the activity's XingZuoUI.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable

internal class XingZuoInitComposable(
  private val act: XingZuoPeiduiResultAct
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    act.XingZuoUI()
  }
}

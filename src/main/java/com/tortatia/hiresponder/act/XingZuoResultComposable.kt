/*
 * Composable content that draws one YunshiItem for the yunshi text given at construction.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable

internal class XingZuoResultComposable(
  private val act: XingZuoPeiduiResultAct,
  private val yunshi: String,
): @Composable () -> Unit {
  @Composable
  override fun invoke() {
    act.YunshiItem(yunshi)
  }
}

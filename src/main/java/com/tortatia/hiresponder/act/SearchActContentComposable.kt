/*
 * Composable content that renders SearchAct's title using the title, width and sex fixed at
 * construction.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable

internal class SearchActContentComposable(
  private val act: SearchAct,
  private val title: String, private val width: Int, private val sex: Int
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    act.renderTitle(title, width, sex)
  }
}

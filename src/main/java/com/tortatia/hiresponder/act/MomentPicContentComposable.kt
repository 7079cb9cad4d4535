/*
 * Composable content that draws MomentPicUI using the activity's own view model.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable

internal class MomentPicContentComposable(
  private val act: MomentPicAct
): @Composable () -> Unit {
  @Composable
  override fun invoke() {
    act.MomentPicUI(act.viewModel)
  }
}

package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import com.tortatia.hiresponder.vm.MomentPicActVM

internal class MomentPicContentComposable(
  private val act: MomentPicAct
): @Composable () -> Unit {
  @Composable
  override fun invoke() {
    act.MomentPicUI(act.viewModel as MomentPicActVM)
  }
}

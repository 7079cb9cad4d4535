/*
 * Composable content that draws TuWeiQingHuaAct's SingleItemUI for the given ShangxiaVM and item
 * array.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import com.tortatia.hiresponder.beans.TuweiItem
import com.tortatia.hiresponder.vm.ShangxiaVM

internal class TuWeiQingHuaComposable(
  private val act: TuWeiQingHuaAct,
  private val vm: ShangxiaVM, private val lp: Array<TuweiItem>
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
      act.SingleItemUI(vm, lp)
  }
}

/*
 * Fills a lazy grid with one cell for each entry of pairList, and each cell is drawn by the
 * activity's CheckBoxWithTx.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.tortatia.hiresponder.beans.PairVar

internal class CheckBoxGridBuilder(
    private val pairList: SnapshotStateList<PairVar<Boolean, String>>,
    private val act: CangTouShiAct
) : (LazyGridScope) -> Unit {
  override fun invoke(p1: LazyGridScope) {
    with(p1) {
      // Each cell receives the whole list and its own index rather than the element itself.
      pairList.forEachIndexed { index, _ ->
        item {
          // with(act) brings CheckBoxWithTx into scope as a member of CangTouShiAct.
          with(act) {
            CheckBoxWithTx(pairList, index)
          }
        }
      }
    }
  }
}

package com.tortatia.hiresponder.act

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.tortatia.hiresponder.beans.PairVar

/**
 * Builds the grid content: each item calls CheckBoxWithTx with its own index, so one cell per pair
 * in list order.
 */
class CangTouShiPairGridBuilder(private val pairList: SnapshotStateList<PairVar<Boolean, String>>, private val act: CangTouShiAct) : Function1<LazyGridScope, Unit> {
    override fun invoke(p1: LazyGridScope) {
        // one grid cell per pair, each showing the check box at its index
        pairList.forEachIndexed { index, _ ->
            p1.item {
                // The constant 8 is passed through unchanged as the check box's changed flags.
                act.CheckBoxWithTx(pairList, index, currentComposer, 8)
            }
        }
    }
}

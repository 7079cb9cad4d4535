/*
 * Adapts one grid cell to CangTouShiAct's CheckBoxWithTx, binding it to a fixed position in a
 * shared observable list of checked-flag and text pairs.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.tortatia.hiresponder.beans.PairVar

/**
 * Grid item showing the check box at [index] of [pairList].
 */
class CheckBoxItemLambda(
    private val act: CangTouShiAct,
    private val pairList: SnapshotStateList<PairVar<Boolean, String>>,
    private val index: Int
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // index must lie within pairList when the cell is drawn.
        act.CheckBoxWithTx(pairList, index)
    }
}

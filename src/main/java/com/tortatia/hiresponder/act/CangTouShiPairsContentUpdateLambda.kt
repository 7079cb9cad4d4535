/*
 * Re-runs act.CheckBoxWithTx for one captured pair index, letting the composer call that check box
 * again later with the same list and flags.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.beans.PairVar

class CangTouShiPairsContentUpdateLambda(
    private val act: CangTouShiAct,
    private val pairs: SnapshotStateList<PairVar<Boolean, String>>,
    private val index: Int,
    private val changed: Int,
) : Function2<Composer?, Int?, Unit> {
    /**
     * p2 is not used; the stored changed value gets bit 1 set before updateChangedFlags.
     */
    override fun invoke(p1: Composer?, p2: Int?) = act.CheckBoxWithTx(
        this.pairs, this.index, p1, updateChangedFlags(this.changed or 1)
    )
}

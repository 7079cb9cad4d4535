/*
 * Re-runs act.CheckBoxWithTitle with the captured title and pair list, so the composer can call
 * that titled check box group again with the same inputs.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.beans.PairVar

class CangTouShiTitledPairsUpdateLambda(
    private val act: CangTouShiAct,
    private val title: String,
    private val pairList: SnapshotStateList<PairVar<Boolean, String>>,
    private val changed: Int,
) : Function2<Composer?, Int?, Unit> {
    /**
     * p2 is ignored; only changed is altered, by setting bit 1 before updateChangedFlags.
     */
    override fun invoke(p1: Composer?, p2: Int?) = act.CheckBoxWithTitle(
        this.title, this.pairList, p1, updateChangedFlags(this.changed or 1)
    )
}

/*
 * Re-runs act.YunshiItem with the captured text, with changed given bit 1 before
 * updateChangedFlags; p2 is ignored.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class XingZuoResultYunshiUpdateLambda(
    private val act: XingZuoPeiduiResultAct,
    private val yunshi: String,
    private val changed: Int,
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(p1: Composer?, p2: Int?) = act.YunshiItem(
        yunshi, p1, updateChangedFlags(this.changed or 1)
    )
}

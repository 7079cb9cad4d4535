/*
 * Re-runs act.SingleItem with the captured view model and TuweiItem array, so the composer can
 * call that content again.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.beans.TuweiItem
import com.tortatia.hiresponder.vm.ShangxiaVM

class TuWeiQingHuaContentUpdateLambda(
    private val act: TuWeiQingHuaAct,
    private val vm: ShangxiaVM,
    private val items: Array<TuweiItem>,
    private val changed: Int,
    private val defaultBits: Int,
) : Function2<Composer?, Int?, Unit> {
    /**
     * changed gets bit 1 before updateChangedFlags; defaultBits is passed as is and p2 is unused.
     */
    override fun invoke(p1: Composer?, p2: Int?) = act.SingleItem(
        vm, items, p1, updateChangedFlags(this.changed or 1), this.defaultBits
    )
}

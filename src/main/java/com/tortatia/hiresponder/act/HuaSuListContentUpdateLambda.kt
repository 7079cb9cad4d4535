/*
 * Re-runs act.huasuUI with the captured view model, so the composer can call that content again.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.vm.HuaSuListActVM

class HuaSuListContentUpdateLambda(
    private val act: HuaSuListAct,
    private val vm: HuaSuListActVM,
    private val changed: Int,
    private val defaultBits: Int,
) : Function2<Composer?, Int?, Unit> {
    /**
     * changed gets bit 1 set; defaultBits passes through unchanged, and p2 is unused.
     */
    override fun invoke(p1: Composer?, p2: Int?) = act.huasuUI(
        vm, p1, updateChangedFlags(this.changed or 1), this.defaultBits
    )
}

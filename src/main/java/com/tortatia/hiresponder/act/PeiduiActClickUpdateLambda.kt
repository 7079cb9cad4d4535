/*
 * Re-runs act.submitBtn with the captured view model and click callback, so the composer can call
 * that content again.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.vm.PeiduiActVM

class PeiduiActClickUpdateLambda(
    private val act: PeiduiAct,
    private val vm: PeiduiActVM,
    private val click: () -> Unit,
    private val changed: Int,
    private val defaultBits: Int,
) : Function2<Composer?, Int?, Unit> {
    /**
     * changed gets bit 1 before updateChangedFlags; defaultBits passes through as is, and p2 is
     * ignored.
     */
    override fun invoke(p1: Composer?, p2: Int?) = act.submitBtn(
        vm,
        this.click,
        p1,
        updateChangedFlags(this.changed or 1),
        this.defaultBits
    )
}

/*
 * Re-runs act.shengxiaoDialog with the captured view model and its dismiss and confirm callbacks,
 * so the composer can call that dialog again.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.vm.PeiduiActVM

class PeiduiActSectionUpdateLambda(
    private val act: PeiduiAct,
    private val vm: PeiduiActVM,
    private val dismiss: () -> Unit,
    private val confirm: (String) -> Unit,
    private val changed: Int,
    private val defaultBits: Int,
) : Function2<Composer?, Int?, Unit> {
    /**
     * Only changed is altered, by setting bit 1; defaultBits is passed unchanged and p2 is unused.
     */
    override fun invoke(p1: Composer?, p2: Int?) = act.shengxiaoDialog(
        vm,
        dismiss,
        confirm,
        p1,
        updateChangedFlags(this.changed or 1),
        this.defaultBits
    )
}

/*
 * Adapts PeiduiAct.peiduiUI to a two-argument Compose content function, forwarding the captured
 * view model, change mask and default bits.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.tortatia.hiresponder.vm.PeiduiActVM

private class PeiduiActContentLambda(
    private val act: PeiduiAct,
    private val vm: PeiduiActVM,
    private val changed: Int,
    private val defaultBits: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, int: Int) {
        // The int passed in by the caller is ignored; the captured changed mask gets bit 0 set
        // before updateChangedFlags runs on it.
        act.peiduiUI(
            vm = vm,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            defaultBits = defaultBits
        )
    }
}

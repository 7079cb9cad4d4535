/*
 * Restart callback for XingjiUI that replays the stored act, view model and default mask, ignoring
 * p2.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.tortatia.hiresponder.vm.XiongjiActVM

class XiongjiUiLambda(
    private val act: XiongjiAct,
    private val vm: XiongjiActVM,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The or sets bit 0 of the saved flags, so 4 becomes 5.
        XiongjiAct.XingjiUI(act, vm, p1, updateChangedFlags(changed or 1), default)
    }
}

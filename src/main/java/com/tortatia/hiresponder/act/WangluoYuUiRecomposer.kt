/*
 * Restart callback that calls WangluoYuUI again with the saved act, view model and default mask,
 * ignoring its own int argument.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.tortatia.hiresponder.vm.WangluoYuActVM

class WangluoYuUiRecomposer(
    private val act: WangluoYuAct,
    private val vm: WangluoYuActVM,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The or sets bit 0 of the saved flags, so 6 becomes 7.
        WangluoYuAct.WangluoYuUI(act, vm, p1, updateChangedFlags(changed or 1), default)
    }
}

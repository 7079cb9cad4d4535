/*
 * Wraps a call to BloodResultAct.BloodResultUI as a function of Composer and Int, keeping the
 * activity, view model and flags so the UI can be invoked again.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.tortatia.hiresponder.vm.BloodResultActVM

class BloodResultUiRecompose(
    private val act: BloodResultAct,
    private val vm: BloodResultActVM,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The Int argument p2 is ignored, and changed gets bit 0x1 set before updateChangedFlags.
        BloodResultAct.BloodResultUI(
            act,
            vm,
            p1,
            updateChangedFlags(changed or 0x1),
            defaultFlags
        )
    }
}

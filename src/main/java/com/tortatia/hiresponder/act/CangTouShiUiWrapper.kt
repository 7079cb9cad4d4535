/*
 * Wraps a call to act.CangTouShiUI as a (Composer, Int) function, capturing the view model and the
 * flag values it passes on.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.tortatia.hiresponder.vm.CangTouShiActVM

class CangTouShiUiWrapper(
    private val act: CangTouShiAct,
    private val vm: CangTouShiActVM,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags argument is unused; bit 1 is always set on the captured changed value
        // before it goes through updateChangedFlags.
        act.CangTouShiUI(vm, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}

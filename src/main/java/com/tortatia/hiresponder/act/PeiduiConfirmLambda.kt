/*
 * Restarts showZodiacAnimalDialog with the activity, view model, dismiss and confirm callbacks
 * captured at creation; the captured changed flags get bit 0 set, so 2 becomes 3, before
 * updateChangedFlags, and defaults passes through unchanged.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.vm.PeiduiActVM
import kotlin.jvm.internal.Lambda

class PeiduiConfirmLambda(
    private val act: PeiduiAct,
    private val vm: PeiduiActVM,
    private val dismiss: Function0<*>,
    private val confirm: Function1<*, *>,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        PeiduiAct.showZodiacAnimalDialog(act, vm, dismiss, confirm, composer, updateChangedFlags(changed or 1), defaults)
    }
}

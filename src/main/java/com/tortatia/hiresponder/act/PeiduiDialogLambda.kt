/*
 * Restarts showDateDialog with every argument captured at creation, including the default value,
 * both callbacks and isQZDayOrMonth; only the composer comes from the call itself.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.vm.PeiduiActVM
import kotlin.jvm.internal.Lambda

class PeiduiDialogLambda(
    private val act: PeiduiAct,
    private val vm: PeiduiActVM,
    private val def: Int,
    private val dismiss: Function0<*>,
    private val confirm: Function1<*, *>,
    private val isQZDayOrMonth: y3.f,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // changed or 1 sets bit 0 before updateChangedFlags, so 4 becomes 5 and 5 stays 5.
        PeiduiAct.showDateDialog(
            act, vm, def, dismiss, confirm, isQZDayOrMonth, composer,
            updateChangedFlags(changed or 1), defaults
        )
    }
}

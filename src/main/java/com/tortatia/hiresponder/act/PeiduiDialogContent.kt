/*
 * Compose lambda that, on each invocation, draws PeiduiAct's blood dialog again with the activity,
 * view model, callbacks and flags captured at construction.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

import com.tortatia.hiresponder.vm.PeiduiActVM

class PeiduiDialogContent(
    private val act: PeiduiAct,
    private val vm: PeiduiActVM,
    private val dismiss: () -> Unit,
    private val confirm: w3.c_2,
    private val changed: Int,
    private val defaultValue: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        // The composer's intValue is not passed on; the captured changed value gets its lowest bit
        // set first.
        PeiduiAct.bloodDialog(
            act,
            vm,
            dismiss, confirm,
            composer,
            changed or 1,
            defaultValue
        )
    }

}

/*
 * Composable callback that shows the PeiduiAct zodiac dialog, passing along the view model and the
 * dismiss and confirm callbacks held at construction.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.vm.PeiduiActVM

class PeiduiActDialogLambda(
    private val act: PeiduiAct,
    private val vm: PeiduiActVM,
    private val dismiss: () -> Unit,
    private val confirm: (String) -> Unit,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The composer comes from the caller, the stored changed flags get bit 0x01 set, and
        // defaultFlags go through unchanged.
        PeiduiAct.showZodiacDialog(
            act,
            vm,
            dismiss,
            confirm,
            composer,
            updateChangedFlags(changed or 0x01),
            defaultFlags,
        )
    }
}

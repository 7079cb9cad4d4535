/*
 * Composable entry point that hands the view model to the activity's renderBloodResult to draw the
 * screen.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import com.tortatia.hiresponder.vm.BloodResultActVM

class BloodResultUiWrapper(
    private val act: BloodResultAct,
    private val vm: BloodResultActVM,
) {
    @Composable
    operator fun invoke() {
        act.renderBloodResult(vm)
    }
}

/*
 * Composable adapter that delegates to PeiduiAct.renderSubmitBtn with the held activity, view
 * model and click callback.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import com.tortatia.hiresponder.vm.PeiduiActVM

class PeiduiActUpdateScope(
    private val act: PeiduiAct,
    private val vm: PeiduiActVM,
    private val click: () -> Unit
) {
    @Composable
    fun invoke() = PeiduiAct.renderSubmitBtn(act, vm, click)
}

/*
 * Composable invoker that redraws the gender selection screen by calling GenderUI on the act with
 * the view model it holds.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import com.tortatia.hiresponder.vm.GenderSelectActVM

class GenderSelectRecomposeAction(
    private val act: GenderSelectAct,
    private val vm: GenderSelectActVM
) {

    @Composable
    operator fun invoke() {
        act.GenderUI(vm)
    }
}

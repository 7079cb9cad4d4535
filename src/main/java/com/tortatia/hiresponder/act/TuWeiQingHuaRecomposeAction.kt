/*
 * Composable invoker that renders TuWeiUI on the act with the ShangxiaVM view model it holds.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import com.tortatia.hiresponder.vm.ShangxiaVM

class TuWeiQingHuaRecomposeAction(
    private val act: TuWeiQingHuaAct,
    private val vm: ShangxiaVM
) {

    @Composable
    operator fun invoke() {
        act.TuWeiUI(vm)
    }
}

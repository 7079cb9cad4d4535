/*
 * Returns a composable lambda that renders the activity's XingZuoUI for the given view model.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import com.tortatia.hiresponder.vm.XingZuoPeiduiResultActVM

fun XingZuoResultWrapperLambda(
    act: XingZuoPeiduiResultAct,
    vm: XingZuoPeiduiResultActVM,
): @Composable () -> Unit {
    return {
        act.XingZuoUI(vm = vm)
    }
}

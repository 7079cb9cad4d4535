/*
 * Returns a composable lambda that renders the activity's ShockingJokeUI, using the given view
 * model and the joke array lp.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import com.tortatia.hiresponder.beans.TuweiItem
import com.tortatia.hiresponder.vm.ShangxiaVM

fun TuWeiQingHuaContentLambda(
    act: TuWeiQingHuaAct,
    vm: ShangxiaVM,
    lp: Array<TuweiItem>,
): @Composable () -> Unit {
    return {
        act.ShockingJokeUI(vm = vm, jokes = lp)
    }
}

/*
 * Returns a composable lambda that renders the activity's CangTouShiContent, bound to the given
 * view model.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import com.tortatia.hiresponder.vm.CangTouShiActVM

fun CangTouShiContentLambda2(
    act: CangTouShiAct,
    vm: CangTouShiActVM,
): @Composable () -> Unit {
    return {
        act.CangTouShiContent(vm = vm)
    }
}

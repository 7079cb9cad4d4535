/*
 * Composable entry that renders the activity's result screen with the given view model.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable

import com.tortatia.hiresponder.vm.XinggeResultActVM

@Composable
fun XinggeResultActContent(act: XinggeResultAct,vm:XinggeResultActVM){
    act.XinggeResultUI(vm)
}

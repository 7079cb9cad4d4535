/*
 * Composable entry point that draws the keyboard guide UI through the activity, passing it the
 * view model.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import com.tortatia.hiresponder.vm.KeyboardGuideActVM

@Composable
fun KeyboardGuideRecomposer(
    act: KeyboardGuideAct,
    vm: KeyboardGuideActVM
) {
    act.KeyoardUI(vm)
}

/*
 * A composable extension on VipFM that only draws the bottom payment UI, passing vm and modifier
 * through unchanged.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tortatia.hiresponder.vm.VipFMVM

@Composable
fun VipFM.VipFMContentWrapper(
    vm: VipFMVM,
    modifier: Modifier
) {
    bottomPayUI(vm, modifier)
}

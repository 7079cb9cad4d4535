/*
 * Composable function object that renders the activity's ShengxiaoUI with the held view model each
 * time it is invoked.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import com.tortatia.hiresponder.vm.ShengxiaoResultActVM

class ShengxiaoResultContentUpdater(
        private val act: ShengxiaoResultAct,
        private val vm: ShengxiaoResultActVM
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        act.ShengxiaoUI(vm)
    }

}

/*
 * Composable wrapper that renders the activity's XingjiUI, passing the held view model.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable

import com.tortatia.hiresponder.vm.XiongjiActVM

class XiongjiUiRecomposer(private val act: XiongjiAct, private val vm: XiongjiActVM) {
    @Composable
    operator fun invoke() {

        act.XingjiUI(vm)


    }


}

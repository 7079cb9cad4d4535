/*
 * Composable entry point that just draws act.HuasuUI with the held view model.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import com.tortatia.hiresponder.vm.SearchListActVM

class SearchListUiRecomposer(
    private val act: HomeSearchListAct,
    private val vm: SearchListActVM
) {
    @Composable
    operator fun invoke() {
        act.HuasuUI(vm)
    }
}

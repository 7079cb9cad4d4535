/*
 * Composable wrapper whose Content calls fm.renderMyPage with the held view model.
 */
package com.tortatia.hiresponder.frm

import androidx.compose.runtime.Composable
import com.tortatia.hiresponder.vm.FmMyVM

class MyFMRecompose(
    private val fm: MyFM,
    private val vm: FmMyVM
) {
    @Composable
    fun Content() {
        fm.renderMyPage(vm)
    }
}

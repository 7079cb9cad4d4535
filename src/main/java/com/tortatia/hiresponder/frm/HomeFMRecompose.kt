/*
 * Composable wrapper whose Content calls fm.QuweiFunc with the held view model.
 */
package com.tortatia.hiresponder.frm

import androidx.compose.runtime.Composable
import com.tortatia.hiresponder.vm.HomeFMVM

class HomeFMRecompose(
    private val fm: HomeFM,
    private val vm: HomeFMVM
) {
    @Composable
    fun Content() {
        fm.QuweiFunc(vm)
    }
}

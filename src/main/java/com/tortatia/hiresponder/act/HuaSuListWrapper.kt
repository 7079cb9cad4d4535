/*
 * Composable entry that passes the view model to the activity's HuasuUI to draw the screen.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import com.tortatia.hiresponder.vm.HuaSuListActVM

class HuaSuListWrapper(
    private val act: HuaSuListAct,
    private val vm: HuaSuListActVM,
) {
    @Composable
    operator fun invoke() {
        act.HuasuUI(vm)
    }
}

/*
 * Composable invoker that renders the act's search UI, passing the shared sex selection state.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

class HuaSuListRecomposeAction(
    private val act: HuaSuListAct,
    private val sex: MutableIntState
) {

    @Composable
    operator fun invoke() {
        act.searchUI(sex)
    }
}

/*
 * Composable wrapper that renders the list activity's HuasuUI and holds no state of its own.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable

class HuaSuListContentFunction(private val act: HuaSuListAct) {
    @Composable
    operator fun invoke() {
        act.HuasuUI()
    }

}

/*
 * A composable wrapper that renders the activity's HuasuUI when invoked.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable

class HomeSearchListInitLambda(
    private val act: HomeSearchListAct
) {
    @Composable
    operator fun invoke() {
        act.HuasuUI()
    }

}

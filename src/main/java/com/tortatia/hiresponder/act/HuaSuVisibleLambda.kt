/*
 * Composable wrapper that renders the activity's yuqiDialog and passes the shared visibility state
 * to it unchanged.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class HuaSuVisibleLambda(
    private val act: HuaSuListAct,
    private val visible: MutableState<Boolean>
) {
    @Composable fun invoke() = act.yuqiDialog(visible)
}

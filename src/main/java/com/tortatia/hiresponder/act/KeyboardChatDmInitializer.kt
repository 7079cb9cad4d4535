/*
 * Composable wrapper that renders the held activity's UI when invoked.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable

class KeyboardChatDmInitializer(private val act: KeyboardChatDmAct) {
    @Composable
    operator fun invoke() {
        act.UI()
    }

}

/*
 * Composable entry that draws TryLayout with the view model; with(act) makes the activity the
 * receiver.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import com.tortatia.hiresponder.vm.KeyboardChatDmActVM

class KeyboardChatDmWrapper(
    private val act: KeyboardChatDmAct,
    private val vm: KeyboardChatDmActVM,
) {
    @Composable
    operator fun invoke() {
        with(act) { TryLayout(vm) }
    }
}

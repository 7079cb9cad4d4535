/*
 * Re-runs act.BtmInput with the captured view model and modifier each time Compose calls this
 * object with a Composer.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.tortatia.hiresponder.vm.KeyboardChatDmActVM
import kotlin.jvm.internal.Lambda

class KeyboardChatDmUpdateScope(
    private val act: KeyboardChatDmAct,
    private val vm: KeyboardChatDmActVM,
    private val align: Modifier,
    private val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Sends changed or 1, so bit zero is always set: changed 0 becomes 1 and 6 becomes 7.
     */
    override fun invoke(composer: Composer, force: Int) {
        (@Composable { act.BtmInput(vm, align) } as (Composer, Int) -> Unit)(
            composer,
            changed or 1
        )
    }
}

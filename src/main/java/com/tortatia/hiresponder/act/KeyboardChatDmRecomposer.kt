/*
 * Recompose callback for the keyboard chat screen. It calls KeyboardChatDmAct.UI again with the
 * captured act, view model and default value. The stored changed flags get the lowest bit set and
 * then pass through updateChangedFlags.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.vm.KeyboardChatDmActVM
import kotlin.jvm.internal.Lambda

class KeyboardChatDmRecomposer(
    private val act: KeyboardChatDmAct,
    private val vm: KeyboardChatDmActVM,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit by { composer, _ ->
    KeyboardChatDmAct.UI(
        act, vm, composer, updateChangedFlags(changed or 1),
        default
    )
    Unit
}

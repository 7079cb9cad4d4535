/*
 * Lets copyText recompose itself by calling it again with the same click action, modifier and
 * default flags it first received.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Recomposes copyText with the captured arguments.
class TuWeiQingHuaContentWrapper(val act: TuWeiQingHuaAct, val click: () -> Unit, val modifier: Modifier, val changed: Int, val defaultFlags: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Setting the lowest bit of changed makes copyText run again instead of skipping.
        act.copyText(click, modifier, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}

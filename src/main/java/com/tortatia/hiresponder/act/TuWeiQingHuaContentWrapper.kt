/*
 * Runs act.copyText with the stored click and modifier each time it is invoked.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Recomposes copyText with the captured arguments.
class TuWeiQingHuaContentWrapper(val act: TuWeiQingHuaAct, val click: () -> String, val modifier: Modifier, val changed: Int, val defaultFlags: Int) :
    (Composer, Int) -> Unit {
    /**
     * The incoming force value is not read; the stored changed value is sent with its lowest bit
     * set, so a stored 4 becomes 5.
     */
    override fun invoke(composer: Composer, force: Int) {
        (@Composable { act.copyText(click, modifier) } as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}

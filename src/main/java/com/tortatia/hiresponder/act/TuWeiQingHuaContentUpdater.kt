/*
 * Restart callback that re-runs act.copyText with the stored click handler, modifier and default
 * value. It sets the lowest bit of the stored changed flags before passing them through
 * updateChangedFlags, and it ignores its own force argument.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class TuWeiQingHuaContentUpdater(
    private val act: TuWeiQingHuaAct,
    private val click: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        act.copyText(click, modifier, composer, updateChangedFlags(changed or 1), default)
    }

}

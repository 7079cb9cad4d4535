/*
 * Packages a call to act.copyText with its stored arguments as a function of a Composer and an
 * Int, so it can be run later.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TuWeiQingHuaContentUpdater(
    private val act: TuWeiQingHuaAct,
    private val click: () -> String,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {

    /**
     * Runs that call, passing changed with its lowest bit set.
     */
    override fun invoke(composer: Composer, force: Int) {
        (@Composable { act.copyText(click, modifier) } as (Composer, Int) -> Unit)(composer, changed or 1)
    }

}

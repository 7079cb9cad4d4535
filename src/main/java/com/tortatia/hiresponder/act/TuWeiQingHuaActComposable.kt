/*
 * Packages act.tiangouUI(vm, items) as a plain (Composer, Int) function that can be invoked later
 * with any Composer.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.tortatia.hiresponder.beans.TuweiItem
import com.tortatia.hiresponder.vm.ShangxiaVM

class TuWeiQingHuaActComposable(
    private val act: TuWeiQingHuaAct,
    private val vm: ShangxiaVM,
    private val items: Array<TuweiItem>,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int argument is ignored; the stored changed value goes in with its lowest bit set, so 4
     * becomes 5.
     */
    override fun invoke(composer: Composer, default: Int) {
        (@Composable { act.tiangouUI(vm, items) } as (Composer, Int) -> Unit)(composer, changed or 0x1)
    }
}

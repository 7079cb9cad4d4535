/*
 * Re-runs the activity's ChatUI with the stored view model, items and default, setting the lowest
 * bit of the stored changed flags; the incoming int argument is ignored.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer

import com.tortatia.hiresponder.beans.TuweiItem
import com.tortatia.hiresponder.vm.ShangxiaVM

class TuWeiQingHuaRecomposer(private val act: TuWeiQingHuaAct, private val vm: ShangxiaVM, private val items: Array<TuweiItem>, private val changed: Int, private val default: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, index: Int) {
        act.ChatUI(vm, items, composer, changed or 1, default)
    }
}

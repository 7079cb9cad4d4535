/*
 * Wraps a call to the activity's SingleItem composable, with its view model and items, as a
 * two-argument function that a Composer invokes.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.tortatia.hiresponder.beans.TuweiItem
import com.tortatia.hiresponder.vm.ShangxiaVM

class TuWeiQingHuaContentUpdateLambda(
    private val act: TuWeiQingHuaAct,
    private val vm: ShangxiaVM,
    private val items: Array<TuweiItem>,
    private val changed: Int,
    private val defaultBits: Int,
) : Function2<Composer?, Int?, Unit> {
    /**
     * The composer must be non-null; the stored change bits are passed with the lowest bit set, so
     * 4 becomes 5.
     */
    override fun invoke(p1: Composer?, p2: Int?) = (@Composable { act.SingleItem(vm, items) } as (Composer, Int) -> Unit)(
        p1!!, this.changed or 1
    )
}

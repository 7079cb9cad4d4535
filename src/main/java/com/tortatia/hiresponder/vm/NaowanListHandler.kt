/*
 * Appends each item of a Naowanack list to history as a two-entry array, quest then result, both
 * typed 1; lowers App.quweiTwoSurplus once per non-null reply, then may advance pageIndex.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.Naowanack
import com.tortatia.hiresponder.beans.TuweiItem

class NaowanListHandler(
    private val owner: ShangxiaVM
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val ack = value as Naowanack?
        if (ack != null) {
            ack.list.forEach { item ->
                val pair = ArrayList<TuweiItem>().apply {
                    add(TuweiItem(1, item.quest))
                    add(TuweiItem(1, item.result))
                }
                owner.history.add(pair.toTypedArray())
            }
            App.quweiTwoSurplus--
        }
        // Advances only from a page above 0 that is not the last; with size 5, index 3 moves to 4,
        // while index 0 or 4 stays.
        if (owner.pageIndex.intValue > 0
            && owner.pageIndex.intValue < owner.history.size - 1) {
            owner.pageIndex.intValue++
        }
    }
}

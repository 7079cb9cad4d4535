/*
 * Appends each returned quest/result pair to vm.items as two TuweiItem values, and takes one from
 * App.remainingUses per non-null reply, even an empty one.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.Naowanack
import com.tortatia.hiresponder.beans.TuweiItem

class NaowanResultHandler(private val vm: ShangxiaVM) : (Naowanack?) -> Unit {
    override fun invoke(ack: Naowanack?) {
        if (ack != null) {
            ack.list.forEach {
                val result = mutableListOf<TuweiItem>()
                result.add(TuweiItem(1, it.quest))
                result.add(TuweiItem(1, it.result))
                vm.items.add(result.toTypedArray())
            }

            App.remainingUses--
        }

        val pageId = vm.pageIndex.intValue
        // Only an inner page advances; with 4 items, index 1 moves to 2 but index 3 stays.
        if (pageId > 0 && pageId < vm.items.size - 1) {
            vm.pageIndex.intValue++
        }
    }
}

/*
 * Appends each returned entry to vm.items as a title/content pair of TuweiItem values, and takes
 * one from App.remainingUses per non-null reply.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.GodReplyBack
import com.tortatia.hiresponder.beans.TuweiItem

class GodReplyHandler(private val vm: ShangxiaVM) : (GodReplyBack?) -> Unit {
    override fun invoke(back: GodReplyBack?) {
        if (back != null) {
            back.list.forEach {
                val result = mutableListOf<TuweiItem>()
                result.add(TuweiItem(1, it.title))
                result.add(TuweiItem(1, it.content))
                vm.items.add(result.toTypedArray())
            }

            App.remainingUses--
        }

        val pageId = vm.pageIndex.intValue
        // Index 0 and the last page stay put; with 5 items, index 2 becomes 3.
        if (pageId > 0 && pageId < vm.items.size - 1) {
            vm.pageIndex.intValue++
        }
    }
}

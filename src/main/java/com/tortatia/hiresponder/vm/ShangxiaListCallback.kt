/*
 * Appends each GodReplyBack entry to vm.items as a title/content pair of TuweiItems, decrements
 * App.m on success, then may advance vm.pageIndex.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.GodReplyBack
import com.tortatia.hiresponder.beans.TuweiItem

class ShangxiaListCallback(
    private val vm: ShangxiaVM
) : Function1<GodReplyBack?, Unit> {
    override fun invoke(data: GodReplyBack?) {
        if (data != null) {
            // The two types are always opposite: coins 1 gives title 1 and content 2, and any
            // other value swaps them.
            val npcTextType = if (vm.coins.intValue == 1) 1 else 2
            val meTextType = if (vm.coins.intValue == 1) 2 else 1
            data.list.forEach { item ->
                vm.items.add(
                    arrayOf(
                        TuweiItem(npcTextType, item.title),
                        TuweiItem(meTextType, item.content)
                    )
                )
            }
            App.m--
        }

        // This runs even for null data; with 4 items, index 2 moves to 3 but index 3 stays.
        if (vm.pageIndex.intValue > 0 && vm.pageIndex.intValue < vm.items.size - 1) {
            vm.pageIndex.intValue += 1
        }
    }
}

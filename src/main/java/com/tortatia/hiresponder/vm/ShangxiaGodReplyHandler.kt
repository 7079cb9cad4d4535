/*
 * Turns each returned item into a two-entry TuweiItem array (title, then content) and appends it
 * to vm.history. Each non-null response spends one App.remainingReplyCount, even when its list is
 * empty.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.GodReplyBack
import com.tortatia.hiresponder.beans.TuweiItem

class ShangxiaGodReplyHandler(private val vm: ShangxiaVM) : (GodReplyBack?) -> Unit {
    override fun invoke(back: GodReplyBack?) {
        if (back != null) {
            val shipei = back.list
            for (shi in shipei) {
                val lines = ArrayList<TuweiItem>()
                // The two entries always get opposite first arguments: with coins at 1 the title
                // gets 1 and the content 2, otherwise the title gets 2 and the content 1.
                lines.add(TuweiItem(if (vm.coins.intValue == 1) 1 else 2, shi.title))
                lines.add(TuweiItem(if (vm.coins.intValue != 1) 1 else 2, shi.content))
                vm.history.add(lines.toTypedArray())
            }
            App.remainingReplyCount--
        }
        // Also runs for a null response. The page moves forward only from a position past 0 and
        // before the last history entry, so index 0 never moves.
        if (vm.pageIndex.intValue > 0 && vm.pageIndex.intValue < vm.history.size - 1) {
            vm.pageIndex.intValue++
        }
    }
}

/*
 * Makes the pair at index the only flagged one by clearing the currently flagged pair and then
 * flagging the chosen pair.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.tortatia.hiresponder.beans.PairVar

class ExclusiveSelectAction(public val itemList: SnapshotStateList<PairVar<Boolean, String>>,
                            public val index: Int) : (Boolean) -> Unit {
    override fun invoke(check: Boolean) {
        // Stays 0 when nothing is flagged, so item 0 is cleared in that case.
        var selectedIndex = 0
        for ((temp, item) in itemList.withIndex()) {
            if (item.first) {
                selectedIndex = temp
            }
        }
        itemList[selectedIndex] = PairVar(false, itemList[selectedIndex].second)
        itemList[index] = PairVar(true, itemList[index].second)
    }
}

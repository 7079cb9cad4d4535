/*
 * Makes the pair at index the only checked one, ignoring the Boolean it receives.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.tortatia.hiresponder.beans.PairVar

class PairListSelectExclusiveAction(
    private val itemList: SnapshotStateList<PairVar<Boolean, String>>,
    private val index: Int,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Stays 0 if none is checked; with several checked, the last wins, e.g. [false,true,true]
        // clears 2.
        var targetIndex = 0
        itemList.forEachIndexed { i, pr ->
            if (pr.first) targetIndex = i
        }
        itemList[targetIndex] = PairVar(false, itemList[targetIndex].second)
        itemList[index] = PairVar(true, itemList[index].second)
    }
}

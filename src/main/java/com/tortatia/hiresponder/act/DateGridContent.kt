/*
 * Fills a lazy grid with one DateItemContent item per entry of showDateDays, all sharing one
 * selection state and view model.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.tortatia.hiresponder.vm.PeiduiActVM

class DateGridContent(
    private val showDateDays: SnapshotStateList<Int>,
    private val columnScope: ColumnScope,
    private val currentSelect: MutableIntState,
    private val vm: PeiduiActVM,
) : (LazyGridScope) -> Unit {
    override fun invoke(p1: LazyGridScope) {
        // Position is the selection index and the value is the day, so [3, 4, 5] gives three
        // items, with index 0 showing 3.
        showDateDays.forEachIndexed { index, i ->
            val content = DateItemContent(columnScope, currentSelect, index, vm, i)
            p1.item {
                content(this)
            }
        }
    }
}

/*
 * Fills a lazy grid with one cell per entry in showDateDays, in list order. Each DateCellContent
 * gets the entry's position and its day value. All cells share the same column scope, selection
 * state and view model, so they read and write one common currentSelect.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.tortatia.hiresponder.vm.PeiduiActVM

class DateDaysGridContent(
    private val showDateDays: SnapshotStateList<Int>,
    private val thisColumn: ColumnScope,
    private val currentSelect: MutableIntState,
    private val vm: PeiduiActVM
) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        showDateDays.forEachIndexed { i, day ->
            scope.item {
                DateCellContent(thisColumn,currentSelect,i,vm,day).invoke(this)
            }
        }
    }
}

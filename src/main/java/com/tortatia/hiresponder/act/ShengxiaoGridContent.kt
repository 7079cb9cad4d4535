/*
 * Fills a lazy grid with one cell per string in shengxiaoType, each drawn by ShengxiaoItemContent
 * with its index; every cell is given the same currentSelect state.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState

class ShengxiaoGridContent(
    private val shengxiaoType: Array<String>,
    private val columnScope: ColumnScope,
    private val currentSelect: MutableIntState
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        shengxiaoType.forEachIndexed { i: Int, s: String ->
            scope.item {
                // this is the item's LazyItemScope; columnScope is the outer column's scope, not
                // the grid's.
                ShengxiaoItemContent(columnScope, currentSelect, i, s).invoke(this)
            }
        }
    }

}

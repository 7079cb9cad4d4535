/*
 * Fills a lazy grid with one item per entry of shengxiaoType, each drawn as a ShengxiaoChipItem
 * given its index, its label and the shared selection state.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState

class ShengxiaoGridBuilder(
    private val shengxiaoType: Array<String>,
    private val thisColumn: ColumnScope,
    private val currentSelect: MutableIntState,
) : (LazyGridScope) -> Unit {

    override fun invoke(gridScope: LazyGridScope) {
        shengxiaoType.forEachIndexed { index, s ->
            gridScope.item {
                // The captured ColumnScope becomes the receiver here, because the grid item lambda
                // does not supply one.
                with(thisColumn) {
                    ShengxiaoChipItem(currentSelect, index, s)
                }
            }
        }
    }
}

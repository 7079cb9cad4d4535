/*
 * Fills a lazy grid with one item for each entry in the SearchListActVM's yuqiOptions, in list
 * order. Each item is drawn by YuqiGridItemContent.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import com.tortatia.hiresponder.vm.SearchListActVM

class YuqiGridBuilder(
    private val act: HomeSearchListAct,
    private val columnScope: ColumnScope,
    private val visible: MutableState<Boolean>
) : (LazyGridScope) -> Unit {

    override fun invoke(p1: LazyGridScope) {
        (act.getViewModel() as SearchListActVM).yuqiOptions.forEachIndexed { i, yuqi ->
            p1.item {
                // Inside item, this is the LazyGridItemScope. Passing i lets the item read its own
                // entry back from yuqiOptions.
                YuqiGridItemContent(columnScope, act, yuqi, visible, i)(this)
            }
        }
    }
}

/*
 * Supplies the content of the frequent-question grid: one FrequentAskItem for each entry in the
 * home UI state's question list, counted each time the grid content is built.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.MutableState
import com.tortatia.hiresponder.beans.HomeUIBackBean2

class FrequentAskGridContent(
    private val homeUI: MutableState<HomeUIBackBean2>,
    private val fm: HomeFM
) : (LazyStaggeredGridScope) -> Unit {
    override fun invoke(lazyStaggeredGridScope: LazyStaggeredGridScope) {
        // A null list counts as zero, so the grid stays empty.
        lazyStaggeredGridScope.items(
            homeUI.value.frequentAsks?.size ?: 0
        ) { index ->
            FrequentAskItem(homeUI, fm, index)
        }
    }
}

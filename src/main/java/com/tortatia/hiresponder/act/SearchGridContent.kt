/*
 * Fills a lazy staggered grid with one cell per entry of the view model's yuqiList, drawing each
 * cell through a new SearchItemContent built from the same view model and activity.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.runtime.currentComposer
import com.tortatia.hiresponder.vm.SearchActVM

class SearchGridContent(
    private val vm: SearchActVM,
    private val act: SearchAct
) : (LazyStaggeredGridScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyGridScope: LazyStaggeredGridScope) {
        // The cell count is read on each invocation, and each cell's index goes to
        // SearchItemContent with the current composer.
        lazyGridScope.items(
            count = vm.yuqiList.size,
            itemContent = { SearchItemContent(vm, act)(this, it, currentComposer, 0) }
        )
    }
}

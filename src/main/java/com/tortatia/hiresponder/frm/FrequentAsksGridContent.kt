/*
 * Fills a lazy staggered grid with one item per entry in homeUI's frequentAsks, reading the list
 * size when the grid content is built.
 */
package com.tortatia.hiresponder.frm

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.MutableState

import com.tortatia.hiresponder.beans.HomeUIbackBean

class FrequentAsksGridContent(
    val homeUI: MutableState<HomeUIbackBean>,
    private val fm: HomeFM,
):(LazyStaggeredGridScope) -> Unit {
    override fun invoke(scope: LazyStaggeredGridScope) {
        // Every item shares one renderer instance and passes it only its index.
        val content = FrequentAskItemContent(homeUI = homeUI, fm =fm)
        scope.items(
            count = homeUI.value.frequentAsks.size,
            // 如果有 key 可以指定
            key = null,
            contentType = { null },
            itemContent = { index ->
                content(this, index)
            }
        )
    }
}

/*
 * Fills a lazy grid with one item per entry in the view model's home state button list, each
 * rendered by HomeFMGridItemContent.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import com.tortatia.hiresponder.vm.HomeFMVM

class HomeFMGridContent(private val vm: HomeFMVM, private val fm: HomeFM) :
    (LazyGridScope) -> Unit {
    override fun invoke(p1: LazyGridScope) {
        // A null button list adds no items, leaving the grid empty. The list is read once, each
        // time this builder runs.
        vm.homeState.value.btmList?.let {
            for (btm in it) {
                p1.item { HomeFMGridItemContent(fm, btm)(this, currentComposer, 0) }
            }
        }
    }
}

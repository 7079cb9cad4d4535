/*
 * Implements (LazyGridScope) -> Unit so an instance can serve directly as lazy grid content; it
 * adds one cell per vm.funcItems entry, in list order.
 */
package com.tortatia.hiresponder.frm

import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.tortatia.hiresponder.vm.HomeFMVM

class HomeGridContent(
    private val vm: HomeFMVM,
    private val fm: HomeFM
) : (LazyGridScope) -> Unit {
    override fun invoke(lazyGridScope: LazyGridScope) {
        for (item in vm.funcItems) {
            lazyGridScope.item { HomeGridItemContent(fm, item).Content() }
        }
    }
}

/*
 * Adds one lazy-grid item for each string in vm.orderList, each shown by VipImageItem. An empty
 * list adds nothing.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.tortatia.hiresponder.vm.VipFMVM

class VipGridItems(private val vm: VipFMVM) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        var olist=vm.orderList
        for (element in olist) {
            scope.item {
                VipImageItem(element)(this)
            }
        }
    }
}

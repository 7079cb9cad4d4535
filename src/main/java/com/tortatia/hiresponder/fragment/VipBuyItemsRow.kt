/*
 * Adds one lazy-list item for each entry in vm.planList, each drawn by VipBuyItemRow. An empty
 * list adds nothing.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.foundation.lazy.LazyListScope
import com.tortatia.hiresponder.vm.VipFMVM

class VipBuyItemsRow(private val vm: VipFMVM) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        var list1 = vm.planList
        for (element in list1) {
            scope.item { VipBuyItemRow(element)(this) }
        }
    }
}

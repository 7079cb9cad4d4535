/*
 * Publishes a search result to vm.lastResult only when its lists is non-empty. It then spends one
 * search from the quota picked by vm.mode and copies the new count into vm.counter.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.HasuBackBean

class HuaSuListLoadHandler(private val vm: HuaSuListActVM) : (HasuBackBean?) -> Unit {
    override fun invoke(bean: HasuBackBean?) {
        if (bean != null) {
            val lists = bean.lists
            if (lists != null && !lists.isEmpty()) {
                vm.lastResult.value = bean
                // Mode 1 draws on its own quota; every other mode shares remainingSearches.
                if (vm.mode == 1) {
                    App.remainingTypeOneSearches--
                    vm.counter.intValue = App.remainingTypeOneSearches
                } else {
                    App.remainingSearches--
                    vm.counter.intValue = App.remainingSearches
                }
            }
        }
    }
}

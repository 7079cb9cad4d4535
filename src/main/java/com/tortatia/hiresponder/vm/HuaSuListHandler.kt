/*
 * Publishes a search result only if it has entries, then takes one search from the quota that
 * vm.mode selects.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.HasuBackBean

class HuaSuListHandler(private val vm: HuaSuListActVM) : (HasuBackBean?) -> Unit {
    override fun invoke(it: HasuBackBean?) {
        if (it != null)
            if (!it.lists.isNullOrEmpty()) {
                vm.lastResult.value = it
                if (vm.mode == 1) {
                    // Pre-decrement, so the counter shows the count left after this search.
                    vm.counter.intValue = --App.remainingSearchesTypeOne
                } else {
                    vm.counter.intValue = --App.remainingSearches
                }
            }
    }
}

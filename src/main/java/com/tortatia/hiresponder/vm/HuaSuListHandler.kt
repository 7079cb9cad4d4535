/*
 * Shows a non-empty search result in vm.pages, then decrements a remaining-search counter chosen
 * by vm.type and copies the new value to vm.count.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.HasuBackBean

class HuaSuListHandler(private val vm: HuaSuListActVM) : (HasuBackBean?) -> Unit {
    override fun invoke(it: HasuBackBean?) {
        if (it != null)
            // A null or empty list leaves the pages and both counters unchanged.
            if (!it.lists.isNullOrEmpty()) {
                vm.pages.value = it.lists
                if (vm.type == 1) {
                    vm.count.intValue = --App.remainingSearchesTypeOne
                } else {
                    vm.count.intValue = --App.remainingSearches
                }
            }
    }
}

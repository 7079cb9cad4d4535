package com.tortatia.hiresponder.act

import com.tortatia.hiresponder.vm.ShangxiaVM

class ShangxiaNextAction(private val vm: ShangxiaVM) : () -> Unit {
    // Step to the next entry, or generate a new one at the end of the history
    override fun invoke() {
        // With a history of size 3, pages 0 and 1 advance and page 2 generates. An empty history
        // always generates.
        if (vm.pageIndex.intValue < vm.history.size - 1) {
            vm.pageIndex.intValue++
        } else {
            vm.generate()
        }
    }
}

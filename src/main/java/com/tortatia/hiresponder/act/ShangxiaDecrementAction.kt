/*
 * Moves the shared page index back by one and stops at zero: 1 becomes 0, and 0 stays 0.
 */
package com.tortatia.hiresponder.act

import com.tortatia.hiresponder.vm.ShangxiaVM

class ShangxiaDecrementAction(private val vm: ShangxiaVM) : () -> Unit {
    override fun invoke() {
        if (vm.pageIndex.intValue > 0) {
            vm.pageIndex.intValue--
        }
    }
}

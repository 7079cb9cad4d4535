/*
 * Flips the agreed flag in vm on each invoke; for example, false becomes true.
 */
package com.tortatia.hiresponder.fragment

import com.tortatia.hiresponder.vm.VipFMVM

class VipStateToggle(
    private val vm: VipFMVM
) : () -> Unit {
    override fun invoke() {
        vm.agreed.value = !vm.agreed.value
    }
}

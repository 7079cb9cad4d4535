/*
 * Click handler that writes its payment type into vm.payMethod, but only when that option is not
 * already selected.
 */
package com.tortatia.hiresponder.fragment

import com.tortatia.hiresponder.vm.VipFMVM

class VipPayTypeSelect(
    private val selected: Boolean,
    private val vm: VipFMVM,
    private val payType: String
) : () -> Unit {
    override fun invoke() {
        if (!selected) {
            vm.payMethod.value = payType
        }
    }
}

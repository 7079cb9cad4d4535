/*
 * Selects a payment type in the view model; tapping the option that is already selected skips the
 * write.
 */
package com.tortatia.hiresponder.frm

import com.tortatia.hiresponder.vm.VipFMVM

class PayTypeSelectAction(private val selected: Boolean, private val vm: VipFMVM, private val payType:String) : Function0<Unit> {
    override fun invoke() {
        if (!selected) vm.payMethod.value = payType
    }
}

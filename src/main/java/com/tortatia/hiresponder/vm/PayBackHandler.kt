/*
 * Stores a payment result, which may be null, into VipFMVM's observable vip info.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.beans.PayBackBean

class PayBackHandler(private val vm: VipFMVM) : (PayBackBean?) -> Unit {
    override fun invoke(bean: PayBackBean?) {
        vm.vipInfoObservable.set(bean)
    }
}

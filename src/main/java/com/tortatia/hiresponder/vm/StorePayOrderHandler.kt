/*
 * Stores a payment result on VipFMVM: orderNo falls back to an empty string, and vipInfoObservable
 * receives the bean even when null.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.beans.PayBackBean

class StorePayOrderHandler(private val vm: VipFMVM) : (PayBackBean?) -> Unit {
    override fun invoke(it: PayBackBean?) {
        vm.orderNo = it?.order_no?:""
        vm.vipInfoObservable.set(it)
    }
}

/*
 * Serializes a payment bean to JSON and passes it, together with the pay method selected at call
 * time, to VipFM's payUtils.
 */
package com.tortatia.hiresponder.frm

import com.blankj.utilcode.util.GsonUtils
import com.tortatia.hiresponder.beans.PayBackBean

class PayBackHandler(private val fm: VipFM) : Function1<PayBackBean, Unit> {
    override fun invoke(payBackBean: PayBackBean) {
        fm.payUtils.payMoney(GsonUtils.toJson(payBackBean),fm.vm.payMethod.value)
    }
}

/*
 * A payment callback that serializes the received bean to JSON and hands it, together with the
 * currently selected pay method, to payUtils on fm.
 */
package com.tortatia.hiresponder.fragment

import com.blankj.utilcode.util.GsonUtils
import com.tortatia.hiresponder.beans.PayBackBean

class PayResultCallback(
    private val fm: VipFM
) : (PayBackBean?) -> Unit {
    override fun invoke(bean: PayBackBean?) {
        fm.payUtils.payMoney(
            GsonUtils.toJson(bean),
            fm.viewModel.payMethod.value
        )
    }
}

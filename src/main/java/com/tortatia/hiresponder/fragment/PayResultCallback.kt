package com.tortatia.hiresponder.fragment

import com.blankj.utilcode.util.GsonUtils
import com.tortatia.hiresponder.beans.PayBackBean
import com.tortatia.hiresponder.vm.VipFMVM

class PayResultCallback(
    private val fm: VipFM
) : (PayBackBean?) -> Unit {
    override fun invoke(bean: PayBackBean?) {
        fm.payUtils.payMoney(
            GsonUtils.toJson(bean),
            (fm.viewModel as VipFMVM).payMethod.value
        )
    }
}

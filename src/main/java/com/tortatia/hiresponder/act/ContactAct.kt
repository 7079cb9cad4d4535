/*
 * Binds ContactActVM to the layout, then in initData fills its name with the label and its phone
 * with SPUtil.QQ. The screen shows whatever those bound fields hold.
 */
package com.tortatia.hiresponder.act

import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.databinding.ActServiceBinding
import com.tortatia.hiresponder.util.SPUtil
import com.tortatia.hiresponder.vm.ContactActVM

/** 联系客服 (from the 我的 menu): the service QQ that api/config gave (SP SERVICE_QQ). */
class ContactAct : BaseVMActivity<ContactActVM, ActServiceBinding>() {

    override fun getLayoutId(): Int = R.layout.act_service

    override fun bindViewModel(viewBinding: ActServiceBinding, viewMode: ContactActVM) {
        viewBinding.setViewModel(viewMode)
    }

    override fun initData() {
        viewModel.name.set("客服QQ")
        viewModel.phone.set(SPUtil.QQ)
    }
}

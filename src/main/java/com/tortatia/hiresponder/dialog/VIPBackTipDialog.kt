package com.tortatia.hiresponder.dialog

import android.content.Context
import android.view.Gravity
import android.widget.CheckBox
import callback.DialogHolder
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseDialog

class VIPBackTipDialog(context: Context) : BaseDialog(context) {

    private val wechatPayView by lazy(WechatViewInitializer(this))
    private val aliPayView by lazy(AliViewInitializer(this))
    var wechatCheck: CheckBox? = null
    var aliCheck: CheckBox? = null
    var selectedPayChannel = "wx"
    var payHolder: DialogHolder? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_vip_pressback
    }

    override fun initWindow() {
        window?.setGravity(Gravity.CENTER)
        window?.attributes?.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(52F)
        setCancelable(true)
    }

    override fun initViews() {
        wechatPayView.setOnClickListener(VipBackClickListener(this, 0))
        aliPayView.setOnClickListener(VipBackClickListener(this, 1))

        wechatCheck = findViewById(R.id.cbWechat)
        aliCheck = findViewById(R.id.cbAli)
        wechatCheck?.setOnCheckedChangeListener(VipCheckListener(this, 0))
        aliCheck?.setOnCheckedChangeListener(VipCheckListener(this, 1))
    }

}

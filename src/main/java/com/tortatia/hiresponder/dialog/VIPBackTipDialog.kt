/*
 * Offer dialog with a payment choice and a countdown. initViews wires the WeChat and Alipay rows
 * and the pay and leave buttons to VipBackClickListener with codes 0 to 3. It also wires both
 * checkboxes to VipCheckListener. selectedPayChannel decides which box starts checked. The
 * SwitchableCountDownTimer starts in onStart and is cancelled in onStop.
 */
package com.tortatia.hiresponder.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import callback.DialogHolder
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.act.SwitchableCountDownTimer
import com.tortatia.hiresponder.base.BaseDialog

class VIPBackTipDialog(context: Context) : BaseDialog(context) {

    /**
     * The lazy initializers first run on access in initViews, after the layout exists.
     */
    private val wechatPayView by lazy(WechatViewInitializer(this))
    private val aliPayView by lazy(AliViewInitializer(this))
    var wechatCheck: CheckBox? = null
    var aliCheck: CheckBox? = null
    /**
     * Only "wx" or "ali" checks a box; any other value leaves both unchecked.
     */
    var selectedPayChannel = "wx"
    var payHolder: DialogHolder? = null

    /** The screen that showed the offer (VipAct): its 会员 page pays. */
    val host: Context = context

    // The 30-minute countdown (SwitchableCountDownTimer mode 1) writes minutes, seconds and milliseconds here.
    @JvmField
    var tvMinute: TextView? = null
    @JvmField
    var tvSecond: TextView? = null
    @JvmField
    var tvMillis: TextView? = null
    /**
     * Built with this dialog at construction, before any view is found.
     */
    private val countDownTimer = SwitchableCountDownTimer(this)

    override fun getLayoutId(): Int {
        return R.layout.dialog_vip_pressback
    }

    override fun initWindow() {
        window?.setGravity(Gravity.CENTER)
        window?.attributes?.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(52F)
        // The back button can close the dialog.
        setCancelable(true)
    }

    override fun initViews() {
        wechatPayView.setOnClickListener(VipBackClickListener(this, 0))
        aliPayView.setOnClickListener(VipBackClickListener(this, 1))

        wechatCheck = findViewById(R.id.cbWechat)
        aliCheck = findViewById(R.id.cbAli)
        wechatCheck?.setOnCheckedChangeListener(VipCheckListener(this, 0))
        aliCheck?.setOnCheckedChangeListener(VipCheckListener(this, 1))
        // The listeners are attached first, so setting isChecked here fires VipCheckListener for
        // any box whose state changes.
        wechatCheck?.isChecked = selectedPayChannel == "wx"
        aliCheck?.isChecked = selectedPayChannel == "ali"
        tvMinute = findViewById(R.id.tvMinute)
        tvSecond = findViewById(R.id.tvSecond)
        tvMillis = findViewById(R.id.tvMillis)
        // The safe call skips the listener if the layout lacks tvPay or tvLeave.
        findViewById<View>(R.id.tvPay)?.setOnClickListener(VipBackClickListener(this, 2))
        findViewById<View>(R.id.tvLeave)?.setOnClickListener(VipBackClickListener(this, 3))
    }

    override fun onStart() {
        super.onStart()
        countDownTimer.start()
    }

    override fun onStop() {
        // Cancelled before super.onStop, so the timer stops as soon as the dialog stops.
        countDownTimer.cancel()
        super.onStop()
    }

}

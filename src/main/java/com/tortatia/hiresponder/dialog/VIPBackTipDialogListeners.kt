package com.tortatia.hiresponder.dialog

import android.view.View
import android.widget.CompoundButton
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.act.VipAct

/** The 微信支付 row of the back-press offer. */
class WechatViewInitializer(private val dialog: VIPBackTipDialog) : () -> View {
    /**
     * The !! throws if llWechat is missing, so call this only after the dialog's content is set.
     */
    override fun invoke(): View = dialog.findViewById<View>(R.id.llWechat)!!
}

/** The 支付宝支付 row of the back-press offer. */
class AliViewInitializer(private val dialog: VIPBackTipDialog) : () -> View {
    /**
     * The !! throws if llAli is missing.
     */
    override fun invoke(): View = dialog.findViewById<View>(R.id.llAli)!!
}

/** 0/1: a tap on the WeChat/Alipay row picks that channel; 2: 立即开通 pays with it on the 会员 page; 3: 残忍离开 leaves (payHolder). */
class VipBackClickListener(private val dialog: VIPBackTipDialog, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> dialog.wechatCheck?.isChecked = true
            1 -> dialog.aliCheck?.isChecked = true
            2 -> {
                dialog.dismiss()
                // Outside VipAct or with no fragment, the dialog is already closed and nothing is
                // paid.
                val fm = (dialog.host as? VipAct)?.vipFragment ?: return
                // The channel is set before onPayClick, so the payment uses the one picked here.
                fm.getVM().payMethod.value = dialog.selectedPayChannel
                fm.onPayClick()
            }
            else -> {
                dialog.dismiss()
                dialog.payHolder?.invoke()
            }
        }
    }
}

/** Check box 0 (WeChat) / 1 (Alipay): the checked one is the pay channel; one of the two stays checked. */
class VipCheckListener(private val dialog: VIPBackTipDialog, private val index: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val other = if (index == 0) dialog.aliCheck else dialog.wechatCheck
        if (isChecked) {
            // wx and ali are the channel values that end up in payMethod.
            dialog.selectedPayChannel = if (index == 0) "wx" else "ali"
            // Unchecking the other box calls its listener with false; it sees this box checked and
            // does nothing.
            other?.isChecked = false
        } else if (other?.isChecked != true) {
            // Unchecking the only checked box re-checks it, so one channel always stays chosen.
            button.isChecked = true
        }
    }
}

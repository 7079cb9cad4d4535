/*
 * Full-screen host for the VipFM fragment that intercepts back presses from users who are not VIP.
 * initWindow creates the back-tip dialog and initData then sets its pay callback to close the
 * activity, so initWindow must run first. On back, the fragment's view model decides whether the
 * dialog is shown or the activity closes normally.
 */
package com.tortatia.hiresponder.act

import android.view.View
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.databinding.ActVipBinding
import com.tortatia.hiresponder.dialog.VIPBackTipDialog
import com.tortatia.hiresponder.fragment.VipFM
import com.tortatia.hiresponder.vm.VipFMVM

class VipAct : BaseVMActivity<VipFMVM, ActVipBinding>() {

    lateinit var backDialog: VIPBackTipDialog

    override fun getLayoutId() = R.layout.act_vip

    var vipFragment: VipFM? = null

    override fun initWindow() {
        setFullScreen(true)

        // back dialog
        backDialog = VIPBackTipDialog(this)
    }

    override fun initData() {
        // 注入弹窗
        backDialog.payHolder = { finish() }
    }

    override fun initView() {
        // The hard cast throws if fmVip is missing or is not a VipFM.
        vipFragment = supportFragmentManager.findFragmentById(R.id.fmVip) as VipFM
    }

    override fun onBackPressed() {
        if (!App.isVip) {
            // flag is null with no fragment, 0 when a "lifetime" coupon exists, and -1 otherwise;
            // e.g. types [monthly, lifetime] give 0 and the dialog, while an empty list gives -1
            // and a normal back.
            val flag: Int? = vipFragment?.let { fragment: VipFM ->
                var found = -1
                val viewModel = fragment.getVM()
                for (config in viewModel.couponList) {
                    if (config.type == "lifetime") {
                        // Only the first lifetime entry is used: its type becomes the plan and its
                        // amount the coupon code, then the loop stops.
                        fragment.getVM().vipPlan.value = config.type
                        fragment.getVM().couponCode.value = config.amount
                        found = 0
                        break
                    }
                }
                found
            }

            // 找到lifetime方案或没有页面时，弹出返回弹窗
            if (flag == null || flag != -1) {
                backDialog.show()

                // The dialog's channel is read right after show(), so only the value it holds at
                // that moment is copied to the fragment.
                vipFragment?.getVM()?.payMethod?.value = backDialog.selectedPayChannel
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun initEvents(event: BaseEvent) {}

    override fun bindViewModel(viewBinding: ActVipBinding, viewMode: VipFMVM) {}

    override fun normalClick(v: View) {}

    override fun singeClick(v: View) {}


    override fun onDestroy() {
        super.onDestroy()

        // Fails if the back dialog was never created.
        backDialog
    }
}

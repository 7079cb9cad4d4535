/*
 * A no-argument action: when the app-wide VIP flag is set, it copies its text to the clipboard and
 * shows a "copied" toast; otherwise it opens VipAct through the given activity.
 */
package com.tortatia.hiresponder.act

import com.blankj.utilcode.util.ClipboardUtils
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.ext.showToast

class CopyTextOrVipAction(private val value: String, private val act: HuaSuListAct) : () -> Unit {
    override fun invoke() {
        if (App.isVip) {
            ClipboardUtils.copyText(value)
            showToast("复制成功")
        } else {
            act.openActivity(VipAct::class.java)
        }
    }
}

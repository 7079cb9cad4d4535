/*
 * On click, VIP users get the item's content copied to the clipboard, followed by a toast. Other
 * users are sent to VipAct instead, and nothing is copied.
 */
package com.tortatia.hiresponder.act

import com.blankj.utilcode.util.ClipboardUtils
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.RealShowAskBean
import com.tortatia.hiresponder.ext.showToast

class CopyAskTextAction(
    private val item: RealShowAskBean,
    private val act: HomeSearchListAct,
) : () -> Unit {
    override fun invoke() {
        if (App.isVip) {
            ClipboardUtils.copyText(item.content)
            showToast("复制成功")
        } else {
            act.openActivity(VipAct::class.java)
        }
    }
}

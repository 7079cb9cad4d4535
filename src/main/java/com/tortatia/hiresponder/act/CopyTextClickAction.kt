/*
 * Click callback: for VIP users it copies the view model's current message to the clipboard and
 * shows a toast. Everyone else is sent to VipAct instead.
 */
package com.tortatia.hiresponder.act

import com.blankj.utilcode.util.ClipboardUtils
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.ext.showToast
import com.tortatia.hiresponder.vm.MomentPicActVM
import kotlin.jvm.internal.Lambda

class CopyTextClickAction(
    private val vm: MomentPicActVM,
    private val act: MomentPicAct,
) : Lambda<Unit>(0), () -> Unit by {
    if (App.isVip) {
        ClipboardUtils.copyText(vm.message.value)
        showToast("复制成功")
    } else {
        act.openActivity(VipAct::class.java)
    }
    Unit
}

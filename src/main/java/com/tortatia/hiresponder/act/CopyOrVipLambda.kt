/*
 * Click action for the result screen. When App.h is true, it copies contentOri to the clipboard
 * and shows a toast; otherwise it opens VipAct from the given activity.
 */
package com.tortatia.hiresponder.act

import com.blankj.utilcode.util.ClipboardUtils
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.ext.showToast

internal class CopyOrVipLambda(contentOri: String, act: CangTouShiResultAct) : Function0<Unit> {
    val contentOri: String
    val act: CangTouShiResultAct
    init {
        this.contentOri = contentOri
        this.act = act
    }
    override operator fun invoke() {
        val contentOri = contentOri
        val act = act
        // Nothing is copied on the VipAct path, so no toast is shown there.
        if (App.h) {
            ClipboardUtils.copyText(contentOri)
            showToast("复制成功")
        } else {
            act.openActivity(VipAct::class.java)
        }
        return Unit
    }
}

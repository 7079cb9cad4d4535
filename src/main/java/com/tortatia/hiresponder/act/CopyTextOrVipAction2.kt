/*
 * Click action that copies the search screen's reply text for VIP users and shows a toast, and
 * opens the VIP screen for everyone else.
 */
package com.tortatia.hiresponder.act

import com.blankj.utilcode.util.ClipboardUtils
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.ext.showToast
import com.tortatia.hiresponder.vm.SearchListActVM

class CopyTextOrVipAction2(
    private val act: HomeSearchListAct,
) : () -> Unit {
    override fun invoke() {
        if (App.isVip) {
            // The cast throws ClassCastException if the activity holds a view model of another
            // type.
            ClipboardUtils.copyText(
                (act.getViewModel() as SearchListActVM).replyText.value
            )
            showToast("复制成功")
        } else {
            act.openActivity(VipAct::class.java)
        }
    }
}

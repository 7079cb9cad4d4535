/*
 * Copies the current reply text to the clipboard for VIP users, and opens the VIP page for
 * everyone else.
 */
package com.tortatia.hiresponder.act

import com.blankj.utilcode.util.ClipboardUtils
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.ext.toast

internal class CopyResultOrVipAction(
  private val act: HuaSuListAct
) : () -> Unit {
  override fun invoke() {
    if (App.isVip) {
      // Copies whatever replyStatus holds at tap time, then confirms with a toast.
      ClipboardUtils.copyText(act.viewModel.replyStatus.value)
      toast("复制成功")
    } else {
      act.launchActivity(VipAct::class.java)
    }
  }
}

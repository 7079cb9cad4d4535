/*
 * Opens another app through the launch intent for a fixed package name.
 */
package com.tortatia.hiresponder.act

import com.tortatia.hiresponder.ext.showToast

class OpenWeChatAction(
    private val act: KeyboardChatDmAct,
) : () -> Unit {
    override fun invoke() {
        with(act) {
            val pb = packageManager.getLaunchIntentForPackage("com.tencent.mm")
            // A null intent means the app cannot be launched, so a toast is shown instead of
            // starting anything.
            if (pb != null) {
                startActivity(pb)
            } else {
                showToast("未安装微信，或者不支持版本")
            }
        }
    }
}

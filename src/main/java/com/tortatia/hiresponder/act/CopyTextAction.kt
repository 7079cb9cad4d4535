/*
 * Copies the held text to the clipboard, then shows a fixed toast message.
 */
package com.tortatia.hiresponder.act

import com.blankj.utilcode.util.ClipboardUtils
import com.tortatia.hiresponder.ext.showToast

class CopyTextAction(private val text: String) : () -> Unit {
    override fun invoke() {
        ClipboardUtils.copyText(text)
        "复制成功".showToast()
    }
}

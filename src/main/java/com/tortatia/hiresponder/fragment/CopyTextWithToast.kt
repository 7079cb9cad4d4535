/*
 * Copies the welcome text held by vm to the clipboard, then shows a fixed confirmation toast.
 */
package com.tortatia.hiresponder.fragment

import com.blankj.utilcode.util.ClipboardUtils
import com.tortatia.hiresponder.ext.showToast
import com.tortatia.hiresponder.vm.FmMyVM

class CopyTextWithToast(
    private val vm: FmMyVM
) : () -> Unit {
    override fun invoke() {
        ClipboardUtils.copyText(vm.welcomeText.value)
        showToast("复制成功")
    }
}

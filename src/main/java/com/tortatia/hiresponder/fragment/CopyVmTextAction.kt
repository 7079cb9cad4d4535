/*
 * Copies the current login title value from vm to the clipboard, with no toast or other feedback.
 */
package com.tortatia.hiresponder.fragment

import com.blankj.utilcode.util.ClipboardUtils
import com.tortatia.hiresponder.vm.FmMyVM

class CopyVmTextAction(
    private val vm: FmMyVM
) : () -> Unit {
    override fun invoke() {
        ClipboardUtils.copyText(vm.loginTitle.value)
    }
}

/*
 * Click callback that copies the current value of vm.text to the system clipboard.
 */
package com.tortatia.hiresponder.frm

import com.blankj.utilcode.util.ClipboardUtils
import com.tortatia.hiresponder.vm.FmMyVM

class CopyTextAction(
    val vm: FmMyVM
) : () -> Unit {
    override fun invoke() {
        ClipboardUtils.copyText(vm.text.value)
    }
}

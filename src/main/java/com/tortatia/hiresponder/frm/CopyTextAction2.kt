/*
 * When invoked as a no-argument callback, copies the current value of vm.d to the clipboard
 * through ClipboardUtils, then shows a copy-success toast.
 */
package com.tortatia.hiresponder.frm

import com.blankj.utilcode.util.ClipboardUtils
import com.tortatia.hiresponder.ext.showToastIfValid
import com.tortatia.hiresponder.vm.FmMyVM
import kotlin.jvm.internal.Lambda

class CopyTextAction2 constructor(private val vm: FmMyVM) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        ClipboardUtils.copyText(vm.d.value)
        showToastIfValid("复制成功")
    }
}

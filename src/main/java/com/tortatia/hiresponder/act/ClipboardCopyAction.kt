/*
 * Copies the content of the first item in the given array to the clipboard when invoked, so the
 * array must hold at least one item.
 */
package com.tortatia.hiresponder.act

import com.blankj.utilcode.util.ClipboardUtils
import com.tortatia.hiresponder.beans.TuweiItem

class ClipboardCopyAction(
    private val items: Array<TuweiItem>
) : () -> Unit {
    override fun invoke() {
        ClipboardUtils.copyText(items[0].content)
    }
}

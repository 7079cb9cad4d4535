/*
 * Copies the content of the first two items to the clipboard, separated by one blank line.
 */
package com.tortatia.hiresponder.act

import com.blankj.utilcode.util.ClipboardUtils
import com.tortatia.hiresponder.beans.TuweiItem

class CopyTuweiTextAction(
    private val lp: Array<TuweiItem>
) : () -> Unit {

    override fun invoke() {
        // Indexing throws if the array holds fewer than two items.
        ClipboardUtils.copyText(lp[0].content + "\n" + "\n" + lp[1].content)
    }

}

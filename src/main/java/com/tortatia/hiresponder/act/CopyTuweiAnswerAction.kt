/*
 * Copies a two-part text to the clipboard: the first item's content, a blank line, then the second
 * item's content inside 【答案：】.
 */
package com.tortatia.hiresponder.act

import com.blankj.utilcode.util.ClipboardUtils
import com.tortatia.hiresponder.beans.TuweiItem
import kotlin.jvm.internal.Lambda

class CopyTuweiAnswerAction(
    private val items: Array<TuweiItem>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // At least two items are needed or indexing throws; A and B give A, an empty line, then
        // 【答案：B】.
        ClipboardUtils.copyText(items[0].content + "\n\n【答案：" + items[1].content + "】")
    }
}

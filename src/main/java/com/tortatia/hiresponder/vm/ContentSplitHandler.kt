/*
 * Turns fetched text into one new history page of TuweiItem entries, spends one use from
 * App.midRemainCount or App.remainCount, and moves pageIndex to the new page.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.ContentString
import com.tortatia.hiresponder.beans.TuweiItem

class ContentSplitHandler(
    private val vm: ShangxiaVM,
    private val mid: Boolean
) : (ContentString?) -> Unit {
    override fun invoke(it: ContentString?) {
        val content = it?.content
        if (it != null && content != null && content.contains("\n")) {
            // Splitting on CRLF when it is present keeps a stray carriage return off each line, so
            // "a\r\nb" gives "a" and "b".
            val separator = if (content.contains("\r\n")) "\r\n" else "\n"
            val split = content.split(separator)
            vm.history.add(
                split.mapIndexed { index, s ->
                    // Lines alternate between the two sides; App.userRole decides which side starts
                    TuweiItem(
                        if ((App.userRole == 1 && index % 2 == 0) || (App.userRole != 1 && index % 2 != 0)) 1 else 2,
                        s
                    )
                }.toTypedArray()
            )
        } else {
            // Text with no line break, or a null result, becomes a single type 0 item holding the
            // content or the fixed fallback text.
            vm.history.add(
                arrayOf(
                    TuweiItem(
                        0,
                        content ?: "文案跑火星啦"
                    )
                )
            )
        }
        // A use is spent here even when the result was null.
        if (mid) {
            App.midRemainCount--
        } else {
            App.remainCount--
        }
        // With three pages in history, pageIndex becomes 2, the page just added.
        vm.pageIndex.intValue = vm.history.size - 1
    }
}

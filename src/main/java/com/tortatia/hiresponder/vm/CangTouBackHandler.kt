/*
 * Turns a response into display HTML: each item's raw text goes to answers, then gets line breaks
 * and red-highlighted input characters before joining questions.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.beans.CangtouBack

class CangTouBackHandler(private val vm: CangTouShiResultActVM) : (CangtouBack?) -> Unit {
    override fun invoke(back: CangtouBack?) {
        if (back != null) {
            back.list.forEach {
                // Stored before any rewriting, so answers keep the unformatted text.
                vm.answers.add(it.content)
                val content: String = it.content.replace(("([，。])").toRegex(), "$1<br>")
                // Example: "A，B。" becomes "A，<br>B。<br>", then loses the last tag.
                it.content = if (content.endsWith("<br>")) content.removeSuffix("<br>") else content
                val sb = StringBuilder()
                it.content.forEachIndexed { _, c ->
                    var text = c.toString()
                    if (vm.input.contains(text)) {
                        text = "<font color='red'>$text</font>"
                    }
                    sb.append(text)
                }
                it.content = sb.toString()
            }
            vm.questions.addAll(back.list)
        }
    }
}

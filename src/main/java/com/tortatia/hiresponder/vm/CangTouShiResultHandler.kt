/*
 * Formats a poem-search response: each poem's raw text goes into vm.answers, then its text is
 * rebuilt as HTML with a line break after each ， or 。 and any character that appears in vm.input
 * wrapped in red font tags. The rebuilt poems are then appended to vm.questions, and a null
 * response changes nothing.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.beans.CangtouBack

class CangTouShiResultHandler(private val vm: CangTouShiResultActVM) : (CangtouBack?) -> Unit {
    override fun invoke(it: CangtouBack?) {
        it?.let {
            val list = it.list
            for (shi in list) {
                vm.answers.add(shi.content)
                // Example: "春风，花开。" becomes "春风，<br>花开。<br>", and the trailing break is then
                // dropped so no empty line follows the last clause.
                val ru = shi.content.replace("([，。])".toRegex(), "$1<br>")
                shi.content =
                    if (ru.endsWith("<br>")) ru.removeSuffix("<br>")
                    else ru
                var content = shi.content
                var result = ""
                for (element in content) {
                    // Each character is tested on its own, so every occurrence of any character
                    // from the input is marked, wherever it sits.
                    result += if (vm.input.contains("$element")) ("<font color='red'>$element</font>")
                    else "$element"
                }
                shi.content = result
            }
            vm.questions.addAll(list)
        }
    }
}

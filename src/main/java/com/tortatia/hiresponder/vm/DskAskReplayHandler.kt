/*
 * Builds the success callback for the ask-reply request, which turns each reply string into
 * display rows and appends them to the view model's message list. A non-empty reply is split into
 * its first line, its second line and the rest. Reply text that cannot be split is kept whole in
 * the first field. Optional extra text becomes one more row of kind 2. After appending, the global
 * ask counter is decremented and shown as the page index.
 */
package com.tortatia.hiresponder.vm

import android.text.TextUtils
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.DskAskReplayBean
import com.tortatia.hiresponder.beans.RealShowAskBean
import com.tortatia.hiresponder.ext.hasText

fun dskAskReplayOnSuccess(vm: SearchListActVM): (data: DskAskReplayBean?) -> Unit = { data ->
    if (data != null) {
        val responses = data.responses
        if (responses != null && responses.isNotEmpty()) {
            val resultList = mutableListOf<RealShowAskBean>()
            for (item in responses) {
                var today = ""
                var nextOutfit = ""
                var insight = ""
                // Plain `.` does not cross newlines, so "a\nb\nc\nd" gives "a", "b" and "c\nd";
                // text with fewer than two newlines does not match.
                val regex = """^(.*)\n(.*)\n([\s\S]*)$""".toRegex()
                val item = if (item == null) "" else item
                // A null or empty reply still adds a row, with every text field empty.
                if (TextUtils.isEmpty(item)) {
                    resultList.add(RealShowAskBean(item, today, nextOutfit, 1))
                } else {
                    // 匹配成功时取前三个分组
                    val match = regex.find(item)
                    if (match != null) {
                        today = match.groupValues[1]
                        nextOutfit = match.groupValues[2]
                        insight = match.groupValues[3]
                        resultList.add(RealShowAskBean(today, nextOutfit, insight, 1))
                    } else {
                        resultList.add(RealShowAskBean(item, today, nextOutfit, 1))
                    }
                }
            }
            // Extra text that starts with the label has its first seven characters dropped; any
            // other extra text is kept whole under the same label.
            if (data.extra.hasText()) {
                if (data.extra?.startsWith("高阶心理分析") == true) {
                    resultList.add(
                        RealShowAskBean("高阶心理分析", data.extra!!.substring(7), "", 2),
                    )
                } else {
                    resultList.add(RealShowAskBean("高阶心理分析", data.extra!!, "", 2))
                }
            }
            vm.messageList.addAll(resultList)
            // Runs only when at least one reply arrived, so an empty or missing response leaves
            // both the list and the counter unchanged.
            vm.pageIndex.intValue = --App.askCount
        }
    }
}

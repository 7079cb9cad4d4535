/*
 * Builds the slang-lookup callback, which shows the first result entry. For the internet-slang
 * type it uses the entry's content; for other types it uses the result text, with "<br>" turned
 * into newlines.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.HotWordResult

fun hotWordResultHandler(vm: WangluoYuActVM): (HotWordResult?) -> Unit = {
    if (it != null) {
        if(it.list.isNotEmpty()){
            if ("网络流行语" == vm.slangType) {
                vm.slangResult.value = it.list[0].content
            } else {
                //处理字符串
                val processedString = it.list[0].result.replace("<br>", "\n")
                vm.slangResult.value = processedString
            }
        }
        // Decrements for every non-null reply, even when the list is empty; a null reply only
        // clears the shown text.
        App.requestCount--
    } else {
        vm.slangResult.value = ""
    }
}

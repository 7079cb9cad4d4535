/*
 * Builds the search-list failure callback, which always stops the loading flag. Codes 4031 and
 * 4072 put a fixed reply into the conversation instead of showing a toast.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.ext.hasText
import com.tortatia.hiresponder.net.AppException
import com.tortatia.hiresponder.util.Tos

fun searchListOnError(vm: SearchListActVM): (AppException) -> Unit = {
    vm.isLoading.value = false
    if (it.errCode == 4031) {
        vm.replyText.value = "免费次数已用完，请开通VIP后继续使用"
    } else if (it.errCode == 4072) {
        vm.replyText.value = "非常抱歉，这个问题我无法回答，你可以换个问题重新提问。"
    } else if (it.errCode != 2262) {
        val message = "" + it.errorMsg
        if (message.hasText()) {
            Tos.showToastLong(message)
        }
    }
}

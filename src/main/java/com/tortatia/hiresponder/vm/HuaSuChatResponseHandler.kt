/*
 * Shows a chat reply in replyStatus, using an empty string when the result or its response is
 * null, then clears replying.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.beans.ChatResponse

class HuaSuChatResponseHandler(
    private val vm: HuaSuListActVM
) : (ChatResponse?) -> Unit {
    override fun invoke(it: ChatResponse?) {
        vm.replyStatus.value = it?.response ?: ""
        vm.replying.value = false
    }
}

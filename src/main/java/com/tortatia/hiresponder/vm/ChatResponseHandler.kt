/*
 * Handles a successful chat reply for FrmChatVM: resets pageSize and the busy flags, posts the
 * reply text, then starts reduceAiChatCountRequest through launchRequest with its own error
 * callbacks.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.beans.ChatResponse
import com.tortatia.hiresponder.ext.launchRequest

class ChatResponseHandler(
    private val owner: FrmChatVM
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val chat = value as ChatResponse?
        owner.pageSize = 0
        owner.isTyping.set(false)
        owner.isSending.set(false)
        owner.polling = false
        // Page 1 replies carry their text in response and other pages in content; a null chat
        // posts null.
        if (owner.pageIndex == 1) {
            owner.replyText.postValue(chat?.response)
        } else {
            owner.replyText.postValue(chat?.content)
        }
        launchRequest(
            owner,
            { reduceAiChatCountRequest() },
            ErrorCallbacks.decrementPendingText,
            ErrorCallbacks.ignoreErrorThird
        )
    }
}

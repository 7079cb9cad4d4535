/*
 * Result callback for the chat request, called with the response or null, that writes the reply
 * text into SearchListActVM and ends its loading state.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.beans.ChatResponse

class ChatReplyHandler(private val viewModel: SearchListActVM) : Function1<ChatResponse?, Unit> {
    override fun invoke(res: ChatResponse?) {
        // Both a null response and a null response field become an empty reply string.
        val responseText = res?.response ?: ""
        viewModel.replyText.value = responseText
        viewModel.isLoading.value = false
    }

}

/*
 * Finishes an AI reply: the full text replaces content, appendText is cleared, and the state
 * becomes COMPLETED_ANMI before the last row is refreshed with payload 1.
 */
package com.tortatia.hiresponder.fragment

import com.tortatia.hiresponder.beans.ChatBean
import com.tortatia.hiresponder.beans.ChatState

class ChatCompleteReplyLambda(private val fm: ChatFM):(String?)->Unit{

    override fun invoke(p1:String?) {
        if (p1 != null && p1.isNotEmpty()) {
            val chatBean = fm.chatAdapter.items.last() as ChatBean
            // Null or empty text, or a last item that is not AI, leaves the list unchanged.
            if (chatBean.isAI()) {
                chatBean.content = p1
                chatBean.appendText = ""
                chatBean.chatState = ChatState.COMPLETED_ANMI
                fm.chatAdapter.notifyItemChanged(fm.chatAdapter.itemCount - 1, 1)
            }
        }
    }
}

/*
 * Chat message state, where the sender code also serves as the list item type.
 */
package com.tortatia.hiresponder.beans

data class ChatBean(
    val sender: Int,
    var content: String,
    var chatState: ChatState = ChatState.COMPLETED,
    var appendText: String = "",
    var endTyping: Boolean = false // true表示走马灯结束了，可以展示布局了
) {
    val itemType: Int
        get() = sender
    fun isAI(): Boolean {
        // Only sender 0 counts as AI, and any other value returns false.
        return sender == 0
    }
    fun isLoading(): Boolean {
        return chatState == ChatState.LOADING
    }
}

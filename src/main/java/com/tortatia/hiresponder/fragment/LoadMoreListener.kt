package com.tortatia.hiresponder.fragment

import listeners.ChatItemListener

/** While a reply is typed out, each new line keeps the chat scrolled to its end. */
class LoadMoreListener(private val fm: ChatFM) : ChatItemListener {
    override fun onTypeChangeLine(lineCount: Int) {
        // lineCount is not used; every new line scrolls to the last item.
        fm.scrollToPosition(fm.chatAdapter.itemCount - 1)
    }
}

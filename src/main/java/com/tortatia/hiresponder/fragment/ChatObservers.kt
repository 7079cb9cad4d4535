package com.tortatia.hiresponder.fragment

import androidx.lifecycle.Observer

// The observers ChatFM hangs on its view model, under the names it uses for them.

/** The whole reply (vm.replyText) into the last AI bubble. */
class ChatCompleteReplyObserver(private val fm: ChatFM) : Observer<String?> {
    /**
     * Builds a fresh ChatCompleteReplyLambda from fm on every change.
     */
    override fun onChanged(value: String?) = ChatCompleteReplyLambda(fm)(value)
}

/** The streamed part of the reply (vm.sendText) into the last AI bubble. */
class ChatAppendReplyObserver(private val fm: ChatFM) : Observer<String?> {
    /**
     * Builds a fresh ChatAppendReplyLambda from fm on every change.
     */
    override fun onChanged(value: String?) = ChatAppendReplyLambda(fm)(value)
}

/** vm.selectedIndex moves when the free uses are gone: opens VipAct. */
typealias ChatVipNavigateObserver = ChatVipNavigateLambda

/** vm.isSending dims the send button while a reply is pending. */
class ChatInputAlphaObserver(private val fm: ChatFM) : (Boolean?) -> Unit {
    /**
     * A null value counts as not sending.
     */
    override fun invoke(sending: Boolean?) = ChatInputAlphaLambda(fm)(sending == true)
}

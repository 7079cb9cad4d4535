/*
 * Dims the send button to half opacity when passed true and restores full opacity when passed
 * false.
 */
package com.tortatia.hiresponder.fragment

class ChatInputAlphaLambda(private val fm: ChatFM):(Boolean)->Unit{

    override fun invoke(p1:Boolean) {
        if (p1) {
            fm.binding.sendButton.alpha = 0.5f
        } else {
            fm.binding.sendButton.alpha = 1.0f
        }
    }
}

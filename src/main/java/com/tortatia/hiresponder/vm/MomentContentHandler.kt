/*
 * Handles moment content: stores the reply text in message, sets loading, launches
 * reduceSurplusCountCoroutine with its error callbacks, clears selected and writes a log line.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.beans.ChatResponse
import com.tortatia.hiresponder.ext.launchRequest
import logging.LogUtil

class MomentContentHandler(
    private val owner: MomentPicActVM
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val chat = value as ChatResponse?
        owner.message.value = chat?.response ?: ""
        owner.loading.value = true
        launchRequest(
            owner,
            { reduceSurplusCountCoroutine() },
            ErrorCallbacks.decrementPendingSecond,
            ErrorCallbacks.ignoreErrorSixth
        )
        owner.selected.set(false)
        LogUtil.log("内容1---", "内容")
    }
}

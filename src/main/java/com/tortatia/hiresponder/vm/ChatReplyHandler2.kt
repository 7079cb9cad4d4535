/*
 * Handles a chat response by posting its response field to sendText only while vm.polling is true,
 * then always clearing the shared requesting flag.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.beans.ChatResponse
import kotlin.jvm.internal.Ref

class ChatReplyHandler2(
    private val vm: FrmChatVM,
    private val requesting: Ref.BooleanRef
) : (ChatResponse?) -> Unit {
    override fun invoke(result: ChatResponse?) {
        if (vm.polling) {
            vm.sendText.postValue(result?.response)
        }
        requesting.element = false
    }
}

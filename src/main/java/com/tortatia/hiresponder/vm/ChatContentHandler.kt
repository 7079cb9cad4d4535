/*
 * Handles a chat response by posting its content to sendText only while vm.polling is true, then
 * always clearing the shared requesting flag.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.beans.ChatResponse
import kotlin.jvm.internal.Ref

class ChatContentHandler(
    private val vm: FrmChatVM,
    private val requesting: Ref.BooleanRef
) : (ChatResponse?) -> Unit {
    override fun invoke(v: ChatResponse?) {
        if (vm.polling) {
            vm.sendText.postValue(v?.content)
        }
        requesting.element = false
    }
}

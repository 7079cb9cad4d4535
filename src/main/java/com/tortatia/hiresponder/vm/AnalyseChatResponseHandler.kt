/*
 * Callback that shows a chat reply on the analyse page and always clears the requesting flag
 * afterwards, whatever the reply held.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.beans.ChatResponse
import com.tortatia.hiresponder.ext.isNotEmptyText
import kotlin.jvm.internal.Ref

class AnalyseChatResponseHandler(
    private val vm: AnalysePageActVM,
    private val requesting: Ref.BooleanRef
) : (ChatResponse?) -> Unit {
    override fun invoke(it: ChatResponse?) {
        // A null or empty reply, or a page that is no longer running, leaves the hint and its
        // visibility unchanged.
        if (vm.running && it?.response.isNotEmptyText()) {
            vm.visible.set(false)
            vm.hint.set(it?.response)
        }
        requesting.element = false
    }
}

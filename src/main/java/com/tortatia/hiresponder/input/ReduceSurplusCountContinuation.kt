package com.tortatia.hiresponder.input

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.ReduceType
import com.tortatia.hiresponder.net.apiService

// Deducts one AI chat use on the server and lowers the local count on success
internal suspend fun LianaiInputService.reduceSurplusCountContinuation() {
    runCatching {
        // A failed deduction is swallowed and leaves the local count unchanged.
        apiService.reduceSurplusCCunt(ReduceType(keyutil.ChatKeyUtil.chatKey("ai_chat")))
    }.onSuccess {
        App.surplusCount--
    }.onFailure {
    }
}

package com.tortatia.hiresponder.vm

import chatkey.ChatKeyUtil
import com.tortatia.hiresponder.beans.ReduceType
import com.tortatia.hiresponder.net.apiService

suspend fun reduceSurplusCountCoroutine() =
    apiService.reduceSurplusCCunt(ReduceType(ChatKeyUtil.getKey("ai_chat")))

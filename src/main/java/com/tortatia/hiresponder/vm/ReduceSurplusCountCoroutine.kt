/*
 * Builds a ReduceType from ChatKeyUtil.chatKey("ai_chat"), passes it to
 * apiService.reduceSurplusCCunt and returns the result.
 */
package com.tortatia.hiresponder.vm

import keyutil.ChatKeyUtil
import com.tortatia.hiresponder.beans.ReduceType
import com.tortatia.hiresponder.net.apiService

suspend fun reduceSurplusCountCoroutine() =
    apiService.reduceSurplusCCunt(ReduceType(ChatKeyUtil.chatKey("ai_chat")))

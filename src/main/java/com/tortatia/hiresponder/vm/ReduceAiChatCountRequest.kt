/*
 * Asks the server to reduce the remaining count, sending the key produced for "ai_chat".
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.beans.ReduceType
import com.tortatia.hiresponder.net.apiService
import keyutil.ChatKeyUtil

suspend fun reduceAiChatCountRequest() =
    apiService.reduceSurplusCCunt(ReduceType(ChatKeyUtil.chatKey("ai_chat")))

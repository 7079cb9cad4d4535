/*
 * Builds and sends the chat request for the current page: page 1 uses chat with style, other pages
 * use qkzx with pageSize; both send the uuid, input text and App.chatMode.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.ChatRequestBean
import com.tortatia.hiresponder.beans.ChatRequestDskBean
import com.tortatia.hiresponder.net.ApiResponse
import com.tortatia.hiresponder.net.getApiService

internal suspend fun FrmChatVM.sendChatRequestCoroutine(uuid: String): ApiResponse<*> =
    if (pageIndex == 1) {
        // An empty string replaces null input, so the bean always gets a string.
        getApiService().chat(ChatRequestBean(uuid, inputText.get() ?: "", style, App.chatMode))
    } else {
        getApiService().qkzx(ChatRequestDskBean(uuid, inputText.get() ?: "", App.chatMode, pageSize))
    }

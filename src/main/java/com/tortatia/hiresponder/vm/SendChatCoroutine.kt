/*
 * Sends a ChatRequestBean built from the uuid, the view model's current searchText value, the
 * given yuqi and App.chatType, and returns the chat call's result.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.ChatRequestBean
import com.tortatia.hiresponder.net.apiService

suspend fun sendChatCoroutine(uuid: String, vm: SearchListActVM, yuqi: String) =
    apiService.chat(
        ChatRequestBean(
            uuid,
            vm.searchText.value,
            yuqi,
            App.chatType
        )
    )

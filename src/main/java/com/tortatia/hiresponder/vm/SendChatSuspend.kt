/*
 * Sends a chat request built from uuid, the view model's current input text, yuqi and
 * App.userRole, all read at call time.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.ChatRequestBean
import com.tortatia.hiresponder.net.apiService

suspend fun SendChatSuspend(
    uuid: String,
    vm: HuaSuListActVM,
    yuqi: String
) = apiService.chat(ChatRequestBean(uuid, vm.inputText.value, yuqi, App.userRole))

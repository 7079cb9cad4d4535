package com.tortatia.hiresponder.vm

internal suspend fun FrmChatVM.chatSendBlock(uuid: String) {
    if (pageIndex == 1) {
        pollStatus(uuid)
    } else {
        pollReply(uuid)
    }
}

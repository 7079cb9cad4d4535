/*
 * Picks the poll routine by page: pollFollowUp on page 1, pollReply on any other page.
 */
package com.tortatia.hiresponder.vm

internal suspend fun FrmChatVM.chatSendBlock(uuid: String) {
    if (pageIndex == 1) {
        pollFollowUp(this, uuid)
    } else {
        pollReply(this, uuid)
    }
}

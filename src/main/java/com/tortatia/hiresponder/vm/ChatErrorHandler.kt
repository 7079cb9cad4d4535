/*
 * Reacts to a failed chat request: clears the polling, typing and sending flags, then either posts
 * a VIP prompt as the reply or toasts the error.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.ext.showToast
import com.tortatia.hiresponder.net.AppException

class ChatErrorHandler(
    private val owner: FrmChatVM
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val ex = value as AppException
        owner.polling = false
        owner.isTyping.set(false)
        owner.isSending.set(false)
        // 1100: free quota used up
        if (ex.errCode == 1100) {
            owner.replyText.postValue("免费次数已用完，请开通VIP后继续使用")
            // A null index stays null, because inc() is only called on a present value.
            owner.selectedIndex.set(owner.selectedIndex.get()?.inc())
        } else if (!owner.requested) {
            showToast("请求聊天失败，错误：${ex.errorMsg}")
        }
    }
}

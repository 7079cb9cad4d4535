/*
 * Handles a failed chat request by clearing replying, showing fixed status text for codes 4031 and
 * 4072, staying silent for 2262, and toasting any other non-empty error message.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.ext.isNotEmptyText
import com.tortatia.hiresponder.net.AppException
import com.tortatia.hiresponder.util.Tos

class HuaSuErrorHandler(
    private val vm: HuaSuListActVM
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        vm.replying.value = false
        // For these two codes only replyStatus changes, and no toast is shown.
        if (it.errCode == 4031) {
            vm.replyStatus.value = "免费次数已用完，请开通VIP后继续使用"
        } else if (it.errCode == 4072) {
            vm.replyStatus.value = "非常抱歉，这个问题我无法回答，你可以换个问题重新提问。"
        } else if (it.errCode != 2262) {
            val msg = "${it.errorMsg}"
            if (msg.isNotEmptyText()) Tos.showToastLong(msg)
        }
    }
}

/*
 * Routes request failures: errCode 1100 sets vm.message to a fixed VIP prompt, and any other code
 * shows a toast with errorMsg appended.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.ext.showToast
import com.tortatia.hiresponder.net.AppException

class MomentPicErrorHandler(private val vm: MomentPicActVM) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        if (it.errCode == 1100) {
            vm.message.value = "免费次数已用完，请开通VIP后继续使用"
        } else {
            showToast("请求失败，错误：" + it.errorMsg)
        }
    }
}

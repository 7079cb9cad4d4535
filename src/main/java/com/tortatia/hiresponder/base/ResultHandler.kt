/*
 * Handles a request result by kind: 0 shows the AppException message as a short toast, 1 sets a
 * stored flag, and any other kind does nothing.
 */
package com.tortatia.hiresponder.base

import com.tortatia.hiresponder.net.AppException
import com.tortatia.hiresponder.util.SPUtil
import com.tortatia.hiresponder.util.Tos

/**
 * 请求结果处理：错误提示、广告上报标记、忽略错误
 */
class ResultHandler(val kind: Int) : (Any?) -> Unit {

    companion object {
        val SHOW_TOAST = ResultHandler(0)
        val AD_UPLOADED = ResultHandler(1)
        val IGNORE = ResultHandler(2)
    }

    override fun invoke(e: Any?) {
        when (kind) {
            // Throws if e is null or not an AppException.
            0 -> Tos.showToastShort((e as AppException).errorMsg)
            1 -> SPUtil.putIsHasUpLoadAdZZ(true)
        }
    }

}

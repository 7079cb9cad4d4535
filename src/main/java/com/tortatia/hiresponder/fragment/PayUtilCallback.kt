package com.tortatia.hiresponder.fragment

import com.tortatia.hiresponder.util.PayUtils

/** The pay SDK's answer for VipFM: on success a progress dialog, then (message 2033, 5 s later) api/userinfo and 开通成功. */
class PayUtilCallback(private val fm: VipFM) : PayUtils.IPayUtilCallback {

    override fun onPaySuccess() {
        // Both calls are null-safe. Without a handler no message is sent, and the dialog stays
        // open.
        fm.dialog?.show()
        // 2033 is the only message VipFM.handleMessage acts on; the 5000 ms delay comes before the
        // refresh.
        fm.handler?.sendEmptyMessageDelayed(2033, 5000L)
    }

    /**
     * A failed payment shows nothing and leaves the page as it is.
     */
    override fun onPayFailure() {
    }
}

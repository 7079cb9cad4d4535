// Stand-in for the WeChat Pay / Alipay SDKs behind the app's PayUtils (not the real SDKs, which are
// not part of this build). It never charges anything and never marks a user VIP: it answers
// "unpaid" (the SDK's cancel/failure result) unless a test's own code sets answerPaid. A user
// becomes VIP only when the backend confirms the order and api/userinfo says so.
package com.tortatia.hiresponder.util

import android.app.Activity
import android.os.Handler
import android.os.Looper

/** Hands an order of api/pay/member to the pay SDK of [payMethod] ("wx" or "ali") and reports its result. */
class PayUtils(private val activity: Activity) {

    /** The SDK's result for one payment. */
    interface IPayUtilCallback {
        fun onPaySuccess()
        fun onPayFailure()
    }

    private var callback: IPayUtilCallback? = null
    private val handler = Handler(Looper.getMainLooper())

    fun setIPayUtilCallback(callback: IPayUtilCallback?) {
        this.callback = callback
    }

    /** [json] is the order (PayBackBean: WeChat prepay fields, the Alipay order string). The answer comes back later, as from the SDK. */
    fun payMoney(json: String, payMethod: String) {
        LogU.d("PayUtils", "stand-in pay SDK ($payMethod): $json")
        // Posted rather than called, so the callback runs after payMoney returns, on the main
        // thread.
        handler.post {
            // A finishing activity gets no answer at all.
            if (activity.isFinishing) return@post
            // With no callback set, the result is dropped.
            if (answerPaid) callback?.onPaySuccess() else callback?.onPayFailure()
        }
    }

    /**
     * answerPaid is shared by every PayUtils instance.
     */
    companion object {
        /** What the stand-in SDK answers: false (default) = cancelled/failed. Only a test's own code sets it. */
        @JvmStatic
        var answerPaid = false
    }
}

/*
 * Maps an integer kind to one fixed reaction to a callback value, and the companion holds one
 * shared instance per kind. Most kinds cast the value to AppException and show its errorMsg as a
 * toast. Others ignore the value or lower App.remainingTextCount, and kind 17 treats the value as
 * user info and stores it as login data. Because the casts are unchecked, each caller must pass
 * the type its kind expects.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.LoginResponBean
import com.tortatia.hiresponder.beans.UserInfoBean
import com.tortatia.hiresponder.ext.showToast

class ErrorCallbacks(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        when (kind) {
            // The cast throws ClassCastException if the value is another type, and null also fails
            // because the target type is non-null.
            0 -> showToast((error as com.tortatia.hiresponder.net.AppException).errorMsg)
            1 -> Unit // ignore AppException
            2 -> showToast((error as com.tortatia.hiresponder.net.AppException).errorMsg)
            // Kind 3 never reads the value; it only lowers the shared text counter by one.
            3 -> App.remainingTextCount--
            4 -> Unit // ignore AppException
            5 -> showToast((error as com.tortatia.hiresponder.net.AppException).errorMsg)
            6 -> showToast((error as com.tortatia.hiresponder.net.AppException).errorMsg)
            7 -> showToast((error as com.tortatia.hiresponder.net.AppException).errorMsg)
            8 -> showToast((error as com.tortatia.hiresponder.net.AppException).errorMsg)
            9 -> Unit // LoginResponseCodeBean result is ignored
            10 -> {
                val exception = error as com.tortatia.hiresponder.net.AppException
                // Kinds 10 and 11 show the message through Tos.showToastShort rather than the
                // showToast extension used by the other toast kinds.
                com.tortatia.hiresponder.util.Tos.showToastShort(exception.errorMsg)
            }
            11 -> {
                val exception = error as com.tortatia.hiresponder.net.AppException
                com.tortatia.hiresponder.util.Tos.showToastShort(exception.errorMsg)
            }
            12 -> App.remainingTextCount--
            13 -> Unit // ignore AppException
            14 -> Unit // ignore AppException
            15 -> {
                val exception = error as com.tortatia.hiresponder.net.AppException
                showToast(exception.errorMsg)
            }
            16 -> showToast((error as com.tortatia.hiresponder.net.AppException).errorMsg)
            17 -> {
                // Kind 17 receives user data rather than an error. The nullable cast lets null
                // through and leaves login state untouched, but any other type throws.
                val bean = error as UserInfoBean?
                if (bean != null) {
                    App.loginBean = LoginResponBean(
                        bean.avatar_url,
                        bean.nick_name,
                        "",
                        bean.user_id,
                        bean.is_vip,
                        bean.vip_end_time
                    )
                    // isVip is set together with loginBean, so both hold the same VIP status.
                    App.isVip = bean.is_vip
                }
            }
            18 -> Unit // ignore AppException
            19 -> Unit // ignore AppException
            20 -> showToast((error as com.tortatia.hiresponder.net.AppException).errorMsg)
            21 -> showToast((error as com.tortatia.hiresponder.net.AppException).errorMsg)
            22 -> showToast((error as com.tortatia.hiresponder.net.AppException).errorMsg)
            23 -> showToast((error as com.tortatia.hiresponder.net.AppException).errorMsg)
            24 -> showToast((error as com.tortatia.hiresponder.net.AppException).errorMsg)
        }
    }

    /**
     * Each instance's behavior comes only from the number passed to its constructor and the
     * matching when branch, so check the number, not the name; for example, logErrorOnly shows a
     * toast.
     */
    companion object {
        val logErrorOnly = ErrorCallbacks(0)
        val ignoreErrorFirst = ErrorCallbacks(1)
        val logErrorSecond = ErrorCallbacks(2)
        val decrementPendingText = ErrorCallbacks(3)
        val ignoreErrorThird = ErrorCallbacks(4)
        val logErrorFourth = ErrorCallbacks(5)
        val logErrorFifth = ErrorCallbacks(6)
        val logErrorSixth = ErrorCallbacks(7)
        val logErrorSeventh = ErrorCallbacks(8)
        val handleLoginCode = ErrorCallbacks(9)
        val toastErrorFirst = ErrorCallbacks(10)
        val toastErrorSecond = ErrorCallbacks(11)
        val decrementPendingSecond = ErrorCallbacks(12)
        val ignoreErrorFourth = ErrorCallbacks(13)
        val ignoreErrorFifth = ErrorCallbacks(14)
        val logErrorEighth = ErrorCallbacks(15)
        val logErrorNinth = ErrorCallbacks(16)
        // Stores the fetched user info as the current login data
        val applyUserInfo = ErrorCallbacks(17)
        val ignoreErrorSixth = ErrorCallbacks(18)
        val ignoreErrorSeventh = ErrorCallbacks(19)
        val logErrorTenth = ErrorCallbacks(20)
        val logErrorEleventh = ErrorCallbacks(21)
        val logErrorTwelfth = ErrorCallbacks(22)
        val logErrorThirteenth = ErrorCallbacks(23)
        val logErrorFourteenth = ErrorCallbacks(24)
        /**
         * Kind 25 matches no when branch, so invoking this instance does nothing.
         */
        val ignoreErrorDefault = ErrorCallbacks(25)
    }
}

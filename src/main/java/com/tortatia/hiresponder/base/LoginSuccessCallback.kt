/*
 * Handles a login result by passing it with the shared type string to GeneralUtil.loginSuccess,
 * then notifying the view model.
 */
package com.tortatia.hiresponder.base

import com.tortatia.hiresponder.beans.LoginResponBean
import com.tortatia.hiresponder.util.GeneralUtil
import kotlin.jvm.internal.Ref

/**
 * 登录成功回调
 */
class LoginSuccessCallback(private val finalType: Ref.ObjectRef<String>, private val viewModel: BaseViewModel) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // A null result passes through, but a non-null value of another type throws
        // ClassCastException.
        val loginBean = it as LoginResponBean?
        GeneralUtil.loginSuccess(loginBean, finalType.element)
        // Sends code 3 with the user id, or null if the result was null.
        viewModel.notifyResult(3, loginBean?.user_id, null)
    }

}

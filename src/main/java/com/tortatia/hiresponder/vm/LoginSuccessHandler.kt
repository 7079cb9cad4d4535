/*
 * Finishes a phone login: passes the response to GeneralUtil.loginSuccess, copies App.loginAccount
 * into account, then reports code 3 with the user id, or null if the response is null.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.LoginResponBean
import com.tortatia.hiresponder.util.GeneralUtil

class LoginSuccessHandler(
    private val owner: LoginActVM
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val resp = value as LoginResponBean?
        GeneralUtil.loginSuccess(resp, "phone_auth")
        owner.account.set(App.loginAccount)
        owner.onLoginResult(3, resp?.user_id, null)
    }
}

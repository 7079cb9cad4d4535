/*
 * Callback that closes the login screen only when it receives true.
 */
package com.tortatia.hiresponder.act

class LoginFinishOnTrue(private val act: LoginAct) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        if (p1) act.finish()
    }
}

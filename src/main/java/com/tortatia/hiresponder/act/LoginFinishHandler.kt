/*
 * Finishes the login activity when the callback gets true; false leaves it open.
 */
package com.tortatia.hiresponder.act

import kotlin.jvm.internal.Lambda

class LoginFinishHandler(private val loginAct: LoginAct) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(finished: Boolean) {
        if (finished) {
            loginAct.finish()
        }
    }
}

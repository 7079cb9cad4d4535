package com.tortatia.hiresponder.fragment

import com.tortatia.hiresponder.App
import login.LoginGuard

// Every action type runs the same check
class LoginCheckAction(val actionType:Int): () -> Unit {
    /**
     * Shared instances for action types 0 to 4, so callers can pass an existing lambda.
     */
    companion object{
        @JvmField
        val ACTION_0=LoginCheckAction(0)
        @JvmField
        val ACTION_1=LoginCheckAction(1)
        @JvmField
        val ACTION_2=LoginCheckAction(2)
        @JvmField
        val ACTION_3=LoginCheckAction(3)
        @JvmField
        val ACTION_4=LoginCheckAction(4)

        /** A tap on the 我的 header: the login screen when logged out. */
        fun loginCheck() = ACTION_0()
    }


    /**
     * Every type shows the login prompt when logged out; when logged in, nothing happens.
     */
    override fun invoke() {
        when (actionType) {
            0,1,2,3 -> {
                if (!App.isLogin) {
                    LoginGuard.getInstance().showLogin()
                }
            }else -> {
            if (!App.isLogin) {
                LoginGuard.getInstance().showLogin()
            }
        }
        }

    }
}

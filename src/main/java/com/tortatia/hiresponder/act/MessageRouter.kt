/*
 * Routes handler messages by kind: 0 starts MainActivity from the splash activity and finishes it,
 * 1 drops the message, and any other kind forwards it to the fragment's handleMsg.
 */
package com.tortatia.hiresponder.act

import android.content.Intent
import android.os.Handler
import android.os.Message

import com.tortatia.hiresponder.MainActivity
import com.tortatia.hiresponder.base.BaseActivity
import com.tortatia.hiresponder.base.BaseFragment

// kind 0: splash screen, 1: base activity, otherwise: fragment
class MessageRouter(private val target: Any?, private val kind: Int) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean = when (kind) {
        0 -> {
            (target as SplashAct).apply {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
            // Every branch returns false, so the Handler's own handleMessage still runs after this
            // callback.
            false
        }

        1 -> false

        else -> {
            (target as BaseFragment).handleMsg(msg)
            false
        }
    }
}

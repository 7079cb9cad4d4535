/*
 * Handler callback whose behaviour is fixed by kind: 0 starts MainActivity from a SplashAct and
 * finishes the splash, 1 only casts the owner to BaseActivity, and any other value passes the
 * message to a BaseFragment.
 */
package com.tortatia.hiresponder.act

import android.content.Intent
import android.os.Handler
import android.os.Message
import com.tortatia.hiresponder.MainActivity
import com.tortatia.hiresponder.base.BaseActivity
import com.tortatia.hiresponder.base.BaseFragment

class HandlerCallbackDispatcher(
    @JvmField val owner: Any,
    @JvmField val kind: Int,
) : Handler.Callback {
    /**
     * Every branch returns false, so the Handler still runs its own handleMessage afterwards; an
     * owner of the wrong type for the kind throws ClassCastException.
     */
    override fun handleMessage(message: Message): Boolean {
        when (kind) {
            0 -> {
                val act = owner as SplashAct
                act.startActivity(Intent(act, MainActivity::class.java))
                act.finish()
                return false
            }

            1 -> {
                @Suppress("UNUSED_VARIABLE") val act = owner as BaseActivity
                return false
            }

            else -> {
                val fragment = owner as BaseFragment
                fragment.handleMessage(message)
                return false
            }
        }
    }
}

package com.tortatia.hiresponder.base

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.Fragment

/** Base of the app's fragments: a handler whose messages go to handleMessage. */
abstract class BaseFragment : Fragment() {

    /**
     * The callback returns false, so the Handler still runs its own handleMessage afterwards.
     * Queued messages are dropped in onDestroy.
     */
    val handler: Handler? = Handler(Looper.getMainLooper()) { handleMessage(it); false }

    open fun handleMessage(msg: Message) {}

    fun handleMsg(msg: Message) = handleMessage(msg)

    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}

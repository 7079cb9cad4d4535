package com.tortatia.hiresponder.util

import android.util.Log

/** The app's log; the files also log through LogUtil/Logger aliases of it. */
object LogU {
    private const val TAG = "HiResponder"

    fun d(msg: String?) = d(TAG, msg)

    fun d(tag: String, msg: String?) {
        // Log.d throws on a null message, hence the "null" text.
        Log.d(tag, msg ?: "null")
    }

    fun i(tag: String, msg: String?) {
        Log.i(tag, msg ?: "null")
    }
}

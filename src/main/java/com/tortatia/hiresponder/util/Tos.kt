/*
 * Shows short or long toasts through ToastUtils; the message must not be null.
 */
package com.tortatia.hiresponder.util

import com.blankj.utilcode.util.ToastUtils

/** Toasts, short and long. */
object Tos {
    fun showToastShort(msg: String) {
        ToastUtils.showShort(msg)
    }

    fun showToastLong(msg: String) {
        ToastUtils.showLong(msg)
    }
}

package com.tortatia.hiresponder.ext

import android.app.Activity
import android.view.View
import com.tortatia.hiresponder.util.Tos

// Short toasts; the files show one under these names.

fun showToast(msg: String?) = StringExtKt.showToastIfValid(msg)

@JvmName("showToastExt")
fun String?.showToast() = StringExtKt.showToastIfValid(this)

fun showToastIfValid(msg: String?) = StringExtKt.showToastIfValid(msg)

fun toast(msg: String?) = StringExtKt.showToastIfValid(msg)

/** A toast may show unless the value is the "no toast" default. */
fun canShowToast(value: Int): Boolean = value != 0

object ToastKt {
    @JvmStatic
    fun toast(msg: String?) = StringExtKt.showToastIfValid(msg)

    @JvmStatic
    fun showToast(msg: String?) = StringExtKt.showToastIfValid(msg)

    /** The view's clicks go to the activity's singeClick/normalClick. */
    @JvmStatic
    fun bindClick(activity: Activity, view: View) = addClickListeners(activity, view)
}

/** Long toast. */
fun showLongToast(msg: String?) = Tos.showToastLong(msg ?: "")

@file:Suppress("FunctionName")

package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

// The result screens of the pairing hub call their requests and handlers in the class form the
// decompiler gave them (a suspend lambda class whose last argument is the unused continuation,
// null): these give the request blocks and handlers under those names.

/** api/xingzuo with the two constellation names (without 座). */
fun XingzuoRequest(me: String, he: String, continuation: Any?): suspend () -> Any? = { xingzuoRequest(me, he) }

/**
 * Returns xingzuoPeiduiResultHandler's result as it is.
 */
fun XingzuoPeiduiResultHandler(vm: XingZuoPeiduiResultActVM) = xingzuoPeiduiResultHandler(vm)

/** api/star with the constellation and this year's date ("YYYY-M-D", padded by xingzuoYunshiRequest). */
fun XingzuoYunshiRequest(astro: String, vm: XingZuoYunshiResultActVM, date: String, continuation: Any?): suspend () -> Any? =
    { xingzuoYunshiRequest(astro, vm, date) }

/** api/dob with the birthday's month and day. */
fun XinggeRequest(month: String, day: String, continuation: Any?): suspend () -> Any? = { apiService.dob(month, day) }

/**
 * The load screen uses the same handler as the result screen.
 */
typealias XinggeLoadHandler = XinggeResultHandler

/** Error callbacks of the result screens: each shows the error's message. */
val ErrorCallbacks.Companion.DEFAULT: ErrorCallbacks get() = logErrorOnly
/**
 * DEFAULT, onXinggeError and onXingzuoYunshiError all give logErrorOnly.
 */
val ErrorCallbacks.Companion.onXinggeError: ErrorCallbacks get() = logErrorOnly
val ErrorCallbacks.Companion.onXingzuoYunshiError: ErrorCallbacks get() = logErrorOnly

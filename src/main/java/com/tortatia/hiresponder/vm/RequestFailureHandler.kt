/*
 * Resets the requesting flag on any request failure, ignoring the exception's code and message.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.AppException
import kotlin.jvm.internal.Ref

class RequestFailureHandler(
    private val requesting: Ref.BooleanRef
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        requesting.element = false
    }
}

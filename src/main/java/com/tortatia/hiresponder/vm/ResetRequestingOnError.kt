/*
 * Error callback that clears a shared boolean flag when a request fails, ignoring the exception
 * itself.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.AppException

class ResetRequestingOnError(private val requesting: kotlin.jvm.internal.Ref.BooleanRef) :
    Function1<AppException, Unit> {
    override fun invoke(p1: AppException) {
        // BooleanRef is a shared holder, so the caller holding the same reference sees the reset.
        requesting.element = false
    }

}

/*
 * Supplies twenty preset, stateless callback objects that differ only in an index, and that index
 * selects one branch of a single when block in invoke. Most branches cast the input to
 * AppException and then either show its errorMsg through showToastIfValid, show it through
 * Tos.showToastShort, or do nothing further. One branch copies a UserInfoBean into App.o and
 * App.h. The private constructor means the companion's instances are the only ones, so indices are
 * fixed at 0 to 19.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.LoginResponBean
import com.tortatia.hiresponder.beans.LoginResponseCodeBean
import com.tortatia.hiresponder.beans.UserInfoBean
import com.tortatia.hiresponder.ext.showToastIfValid
import com.tortatia.hiresponder.net.AppException
import com.tortatia.hiresponder.util.Tos

/**
 * 通用API回调处理类
 * 处理各种API调用的回调逻辑
 */
class ApiCallbackHandler private constructor(
    private val index: Int
) : Function1<Any?, Unit> {

    /**
     * Callers choose behavior by choosing an instance: logErrorOne is index 0 and toasts the
     * error, while ignoreErrorFour is index 11 and stores user info instead.
     */
    companion object {
        val logErrorOne = ApiCallbackHandler(0)
        val ignoreErrorOne = ApiCallbackHandler(1)
        val logErrorTwo = ApiCallbackHandler(2)
        val ignoreErrorTwo = ApiCallbackHandler(3)
        val logErrorThree = ApiCallbackHandler(4)
        val logErrorFour = ApiCallbackHandler(5)
        val loginCodeHandler = ApiCallbackHandler(6)
        val toastErrorOne = ApiCallbackHandler(7)
        val toastErrorTwo = ApiCallbackHandler(8)
        val ignoreErrorThree = ApiCallbackHandler(9)
        val userInfoHandler = ApiCallbackHandler(10)
        val ignoreErrorFour = ApiCallbackHandler(11)
        val ignoreErrorFive = ApiCallbackHandler(12)
        val ignoreErrorSix = ApiCallbackHandler(13)
        val logErrorFive = ApiCallbackHandler(14)
        val logErrorSix = ApiCallbackHandler(15)
        val logErrorSeven = ApiCallbackHandler(16)
        val logErrorEight = ApiCallbackHandler(17)
        val logErrorNine = ApiCallbackHandler(18)
        val defaultErrorHandler = ApiCallbackHandler(19)
    }

    /**
     * Input is Any? so one class can serve callbacks of different types; each branch casts to the
     * type it expects and throws on any other type, or on null where the target is non-null
     * AppException.
     */
    override fun invoke(input: Any?) {
        when (index) {
            // Indices 0, 2 to 5, 10 and 14 to 18 all share this showToastIfValid behavior.
            0 -> {
                val it = input as AppException
                showToastIfValid(it.errorMsg)
            }
            // Indices 1, 9, 12, 13 and the else branch only perform the cast and show nothing.
            1 -> {
                val it = input as AppException
            }
            2 -> {
                val it = input as AppException
                showToastIfValid(it.errorMsg)
            }
            3 -> {
                val it = input as AppException
                showToastIfValid(it.errorMsg)
            }
            4 -> {
                val it = input as AppException
                showToastIfValid(it.errorMsg)
            }
            5 -> {
                val it = input as AppException
                showToastIfValid(it.errorMsg)
            }
            6 -> {
                val responseBean = input as LoginResponseCodeBean?
            }
            // Indices 7 and 8 show the message with Tos.showToastShort rather than
            // showToastIfValid.
            7 -> {
                val it = input as AppException
                Tos.showToastShort(it.errorMsg)
            }
            8 -> {
                val it = input as AppException
                Tos.showToastShort(it.errorMsg)
            }
            9 -> {
                val it = input as AppException
            }
            10 -> {
                val it = input as AppException
                showToastIfValid(it.errorMsg)
            }
            11 -> {
                // This is the only branch fed a UserInfoBean; null input leaves App.o and App.h
                // unchanged.
                val userInfoNew = input as UserInfoBean?
                if (userInfoNew != null) {
                    // The third constructor argument is always an empty string here, so it is
                    // never taken from the profile.
                    App.o = LoginResponBean(
                        userInfoNew.avatar_url,
                        userInfoNew.nick_name,
                        "",
                        userInfoNew.user_id,
                        userInfoNew.is_vip,
                        userInfoNew.vip_end_time
                    )

                    // App.h gets the same is_vip value that was just passed into App.o.
                    App.h = userInfoNew.is_vip
                }
            }
            12 -> {
                val it = input as AppException
            }
            13 -> {
                val it = input as AppException
            }
            14 -> {
                val it = input as AppException
                showToastIfValid(it.errorMsg)
            }
            15 -> {
                val it = input as AppException
                showToastIfValid(it.errorMsg)
            }
            16 -> {
                val it = input as AppException
                showToastIfValid(it.errorMsg)
            }
            17 -> {
                val it = input as AppException
                showToastIfValid(it.errorMsg)
            }
            18 -> {
                val it = input as AppException
                showToastIfValid(it.errorMsg)
            }
            else -> {
                // Reached only by defaultErrorHandler, index 19, since no other index exists.
                val it = input as AppException
            }
        }
    }
}

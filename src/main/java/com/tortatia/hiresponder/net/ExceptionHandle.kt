/*
 * Maps any failed request to one AppException type, whose local error code names the kind of
 * failure.
 */
package com.tortatia.hiresponder.net

import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

/** Turns a failed call into an AppException with the app's local error codes (net.Error). */
object ExceptionHandle {
    /**
     * An AppException passes through as it is; HTTP status errors and IllegalStateException count
     * as parse errors, like both JSON parsers' errors, and null or any unlisted type becomes
     * Error.UNKNOWN.
     */
    fun handleException(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is HttpException, is JsonParseException, is JSONException, is IllegalStateException ->
            AppException(Error.PARSE_ERROR, e)
        is SocketTimeoutException -> AppException(Error.TIMEOUT_ERROR, e)
        is ConnectException, is UnknownHostException -> AppException(Error.NETWORK_ERROR, e)
        is SSLException -> AppException(Error.SSL_ERROR, e)
        else -> AppException(Error.UNKNOWN, e)
    }
}

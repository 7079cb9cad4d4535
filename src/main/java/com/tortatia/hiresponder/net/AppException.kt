/*
 * Carries an error code, a message for display, optional log text and the cause of a failed
 * request.
 */
package com.tortatia.hiresponder.net

class AppException : Exception {

    var errorMsg: String //错误消息
    var errCode: Int //错误码
    var errorLog: String? //错误日志
    var throwable : Throwable? = null

    constructor(error: Error, e: Throwable?) : super() {
        errCode = error.key
        errorMsg = error.value
        errorLog = e?.message
        throwable = e
    }

    /**
     * A null error falls back to a default message and a null errorLog to errorMsg, while the
     * exception's own message stays the raw error.
     */
    constructor(errCode: Int, error: String?, errorLog: String? = "",throwable : Throwable? = null) : super(error) {
        this.errCode = errCode
        this.errorMsg = error ?:"请求失败，请稍后再试"
        this.errorLog = errorLog ?: errorMsg
        this.throwable = throwable
    }
}

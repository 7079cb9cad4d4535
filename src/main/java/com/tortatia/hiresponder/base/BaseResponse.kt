package com.tortatia.hiresponder.base

/** The server's answer envelope (net.ApiResponse). */
abstract class BaseResponse<T> {
    /**
     * Each subclass decides success. A code, data and message come with every answer.
     */
    abstract val isSucces: Boolean

    abstract val responseCode: Int

    abstract val responseData: T

    abstract val responseMsg: String
}

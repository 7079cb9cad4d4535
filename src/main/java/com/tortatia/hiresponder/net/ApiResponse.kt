/*
 * Wraps every API reply as code, message and data and exposes them through BaseResponse, where
 * isSucces holds only for code 2000.
 */
package com.tortatia.hiresponder.net

import com.tortatia.hiresponder.base.BaseResponse

data class ApiResponse<T>(val code : Int,val message : String,val data : T) : BaseResponse<T>() {

    /**
     * 请求成功
     */
    override val isSucces: Boolean
        get() = code == 2000

    override val responseCode: Int
        get() = code

    override val responseData: T
        get() = data

    override val responseMsg: String
        get() = message

}

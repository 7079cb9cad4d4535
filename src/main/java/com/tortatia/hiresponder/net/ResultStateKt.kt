/*
 * Turns an exception, a wrapped response or raw data into a ResultState stored in a LiveData. They
 * use the value setter, so callers must be on the main thread.
 */
package com.tortatia.hiresponder.net

import androidx.lifecycle.MutableLiveData
import com.tortatia.hiresponder.base.BaseResponse

//自定义异常扩展返回
fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    this.value = ResultState.onAppError(ExceptionHandle.handleException(e))
}
fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    this.value = if (result.isSucces) {
        ResultState.onAppSuccess(result.responseData)
    } else {
        //网络请求返回成功，自定义请求状态码错误
        ResultState.onAppError(AppException(result.responseCode, result.responseMsg))
    }
}

fun <T> MutableLiveData<ResultState<T>>.paresResultT(data: T) {
    // Wraps the data as success without checking any status.
    this.value = ResultState.onAppSuccess(data)
}

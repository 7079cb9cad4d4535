/*
 * Reads the whole body of each response under one fixed host prefix into memory and swaps in a new
 * plain-text body; responses for other URLs pass through unchanged.
 */
package com.tortatia.hiresponder.net

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

//        事先把内容读完,并返回新建的ResponseBody
class DecryptInterceptor : Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        val response = chain.proceed(request)
        if (!url.startsWith("https://api.backend.example/"))
            return response

        return getResponseBody(response)
    }

    /**
     * 读取返回体，处理内容
     */
    private fun getResponseBody(response: Response): Response {
        val resp = response.body ?: return response
        // string() consumes and closes the original stream, so the response has to carry a new
        // body, and its content type is always text/plain whatever the server sent.
        val rawData = resp.string()
        val mediaType = "text/plain".toMediaType()
        return response.newBuilder()
            .body(rawData.toResponseBody(mediaType))
            .build()
    }
}

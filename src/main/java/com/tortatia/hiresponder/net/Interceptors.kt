package com.tortatia.hiresponder.net

import com.tortatia.hiresponder.util.LogU
import com.tortatia.hiresponder.util.SPUtil
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the login token (header "token") with every request once the user is logged in. */
class BaseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = SPUtil.getToken()
        // With a null or empty token the request goes out unchanged, so logged-out calls carry no
        // header.
        val request = if (token.isNullOrEmpty()) chain.request()
        else chain.request().newBuilder().header("token", token).build()
        return chain.proceed(request)
    }
}

/** Logs each request's method, URL and answer code. */
class HttpLogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // This is logged only after proceed returns, so a call that throws is never logged.
        LogU.d("Http", "${request.method} ${request.url} -> ${response.code}")
        return response
    }
}

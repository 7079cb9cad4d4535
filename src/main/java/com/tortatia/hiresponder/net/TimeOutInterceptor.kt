/*
 * Raises connect, read and write timeouts to 240 seconds for requests whose URL contains one of
 * three keywords. Every other request keeps the client's defaults.
 */
package com.tortatia.hiresponder.net

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

//修改当前网络组件（retrofit），改变超时时间
class TimeOutInterceptor : Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast throws ClassCastException if the chain is not OkHttp's RealInterceptorChain.
        var newChain = chain as RealInterceptorChain

        val request = newChain.request()
        val url= request.url.toString()
        //对使用人工智能的超时设置采用特定的长时间
        return if(isContains(url)){
            newChain
                .withConnectTimeout(240, TimeUnit.SECONDS)
                .withReadTimeout(240, TimeUnit.SECONDS)
                .withWriteTimeout(240, TimeUnit.SECONDS)
                .proceed(request)
        }
        else{
            //其他的保持原来的设置
            newChain.proceed(request)
        }
    }

    /**
     * 地址中是否包含需要延长超时的关键字
     */
    private fun isContains(url: String): Boolean {
        // This is a plain substring test on the full URL, so a match in the host, path or query
        // counts; for example .../v1/chat/completions matches.
        return (url.contains("hunyuan")
                || url.contains("chat")
                || url.contains("deepseek"))
    }
}

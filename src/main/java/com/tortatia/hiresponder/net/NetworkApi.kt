/*
 * Fills in BaseNetworkApi's hooks for the app. Each OkHttpClient gets a disk cache, a shared
 * persistent cookie jar, three interceptors and default timeouts, and each Retrofit builder gets a
 * lenient Gson converter. A lazy singleton holds this setup.
 */
package com.tortatia.hiresponder.net

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tortatia.hiresponder.App
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

//网络请求配置类
//添加简单cookie管理
class NetworkApi : BaseNetworkApi() {
    companion object {
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
    }

    //by lazy 默认是线程安全的
    // 这些钩子可以确保每次仅初始化一个 CookieJar
    val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(App.instance))
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        //缓存地址
        val fileDir = File(App.instance.cacheDir,"trans_cache")
        // 10L * 1024 * 1024 is 10,485,760 bytes, stored under cacheDir/trans_cache.
        builder.cache(Cache(fileDir, 10L * 1024 * 1024))
        // Every client this instance builds reuses the one lazily created jar, so they all share
        // cookies.
        builder.cookieJar(cookieJar)
        builder.apply {
            addInterceptor(BaseInterceptor())
            addInterceptor(HttpLogInterceptor())
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(120, TimeUnit.SECONDS)
            writeTimeout(120, TimeUnit.SECONDS)
            // TimeOutInterceptor is added last, so it runs after the other two and can override
            // the 30 s and 120 s defaults for a single request.
            addInterceptor(TimeOutInterceptor())
        }
        return builder
    }



    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        val gson: Gson = GsonBuilder()
            .setLenient() //设置此 Gson 以接受下列格式错误的 json；那就是说，为原始字面值放置了不正确使用的变量；
            .serializeNulls() //设置此 Gson 以在序列化对象中遇到某个空字段时输出 null 值
            .disableHtmlEscaping() //禁用html转义
            .registerTypeAdapter(String::class.java, StringAdapter()) //在反序列化null返回字符串时会默认转成""
            .registerTypeAdapter(Int::class.java, IntegerAdapter())
            .create()
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        return builder
    }
}

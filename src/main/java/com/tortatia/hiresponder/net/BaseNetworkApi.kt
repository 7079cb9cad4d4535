/*
 * Builds Retrofit service proxies from one template: getApi makes a fresh OkHttpClient, wraps its
 * builder with RetrofitUrlManager, then lets subclasses adjust both builders before create.
 */
package com.tortatia.hiresponder.net

import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class BaseNetworkApi {
    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder
    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    private fun getOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // The subclass hook gets the builder after RetrofitUrlManager has wrapped it.
        return setHttpClientBuilder(RetrofitUrlManager.getInstance().with(builder)).build()
    }
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val retrofitBuilder = Retrofit.Builder().baseUrl(baseUrl).client(getOkHttpClient())
        return setRetrofitBuilder(retrofitBuilder).build().create(serviceClass)
    }
}

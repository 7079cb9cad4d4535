/*
 * Builds the shared APIService once, on first access.
 */
package com.tortatia.hiresponder.net

val apiService: APIService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(APIService::class.java, "https://api.backend.example/")
}

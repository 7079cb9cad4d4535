/*
 * Suspends on apiService's login call, passing the given parameter map through unchanged.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun goLoginCoroutine(params: Map<String, String>) =
    apiService.goLogin(params)

/*
 * Suspends on apiService.getUserInfo and returns whatever that call yields.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun fetchUserInfoCoroutine2() = apiService.getUserInfo()

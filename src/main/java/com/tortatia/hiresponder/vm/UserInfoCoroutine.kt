/*
 * Suspends while apiService fetches the user info, returning its result as is.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun userInfoCoroutine() = apiService.getUserInfo()

/*
 * Suspends on apiService's xingzuo call, passing the me and he strings through unchanged.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun xingzuoCoroutine(me: String, he: String) = apiService.xingzuo(me, he)

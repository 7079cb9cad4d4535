/*
 * Suspends while apiService fetches the config, returning its result as is.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun configFetchCoroutine() = apiService.getConfig()

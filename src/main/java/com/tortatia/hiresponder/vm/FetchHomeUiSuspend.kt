/*
 * Suspends on apiService.getHomeUI with no arguments and returns its result.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun FetchHomeUiSuspend() = apiService.getHomeUI()

/*
 * Calls getHomeUI to fetch home UI data when invoked from a coroutine.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

class HomeUIRefreshRequest {
    suspend operator fun invoke() = apiService.getHomeUI()
}

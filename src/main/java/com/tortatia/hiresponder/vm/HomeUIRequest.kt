/*
 * Fetches the home-screen layout from the server.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun homeUIRequest(): Any {
    return apiService.getHomeUI()
}

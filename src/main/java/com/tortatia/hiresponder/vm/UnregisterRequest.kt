/*
 * Asks the server to unregister the current account.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun unregisterRequest(): Any {
    return apiService.unRegist()
}

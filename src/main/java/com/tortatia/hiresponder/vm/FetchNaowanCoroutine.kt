/*
 * Suspend wrapper for the naowan endpoint that always passes the fixed argument "10".
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.getApiService

internal suspend fun fetchNaowanCoroutine() =
    getApiService().naowan("10")

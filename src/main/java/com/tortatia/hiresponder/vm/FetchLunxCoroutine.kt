/*
 * Suspend wrapper that calls the API service's lunx endpoint with the given uuid.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.getApiService

internal suspend fun fetchLunxCoroutine(uuid: String) =
    getApiService().lunx(uuid)

/*
 * Suspend wrapper that fetches the current user's info from the API service.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.getApiService

internal suspend fun fetchUserInfoCoroutine() =
    getApiService().getUserInfo()

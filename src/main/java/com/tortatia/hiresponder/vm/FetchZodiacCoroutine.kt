/*
 * Suspend wrapper that passes both zodiac arguments, me and then he, to the API service.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.getApiService

internal suspend fun fetchZodiacCoroutine(me: String, he: String) =
    getApiService().zodiac(me, he)

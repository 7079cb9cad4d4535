/*
 * Suspends on apiService.lunces for the given uuid and returns its result.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun fetchByUuidCoroutine(uuid: String) = apiService.lunces(uuid)

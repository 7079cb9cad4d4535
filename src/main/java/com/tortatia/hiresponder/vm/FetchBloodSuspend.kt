/*
 * Suspends on apiService.blood, passing me and he unchanged, and returns its result.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun FetchBloodSuspend(me: String, he: String) = apiService.blood(me, he)

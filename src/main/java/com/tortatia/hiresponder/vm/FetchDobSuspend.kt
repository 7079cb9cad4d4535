/*
 * Suspends on apiService.dob, passing me and he unchanged, and returns its result.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun FetchDobSuspend(me: String, he: String) = apiService.dob(me, he)

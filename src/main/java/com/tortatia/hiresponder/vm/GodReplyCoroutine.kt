/*
 * Suspends on apiService.godReply with the fixed argument "10" and returns its result.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun godReplyCoroutine() = apiService.godReply("10")

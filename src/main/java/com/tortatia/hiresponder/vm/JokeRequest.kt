/*
 * Calls leirenJoke with the fixed argument "10" when invoked from a coroutine.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

class JokeRequest {
    suspend operator fun invoke() = apiService.leirenJoke("10")
}

/*
 * Calls naowan with the fixed argument "10" when invoked from a coroutine.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

class NaowanRequest {
    suspend operator fun invoke() = apiService.naowan("10")
}

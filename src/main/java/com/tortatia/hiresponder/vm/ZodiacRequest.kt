/*
 * Passes the two stored strings, me then he, to zodiac when invoked.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

class ZodiacRequest(private val me: String, private val he: String) {

    suspend operator fun invoke() = apiService.zodiac(me, he)
}

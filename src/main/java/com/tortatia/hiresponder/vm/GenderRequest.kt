/*
 * Sends the chosen gender code to the server as a string.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun genderRequest(changeGender: Int): Any {
    return apiService.gender(changeGender.toString())
}

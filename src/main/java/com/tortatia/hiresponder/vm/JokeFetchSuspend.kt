/*
 * Requests jokes from the API, always passing the literal argument "10".
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun jokeFetch() = apiService.leirenJoke("10")

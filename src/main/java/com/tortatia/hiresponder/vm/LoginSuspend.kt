/*
 * Passes the given parameter map unchanged to the login endpoint and returns its result.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun login(params: Map<String, String>) = apiService.goLogin(params)

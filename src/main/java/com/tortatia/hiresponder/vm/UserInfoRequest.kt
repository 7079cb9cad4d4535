/*
 * Calls getUserInfo to fetch user info when invoked from a coroutine.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

class UserInfoRequest {

    suspend operator fun invoke() = apiService.getUserInfo()
}

/*
 * Suspends while apiService.goLogin sends the string map, returning its untyped result.
 */
package com.tortatia.hiresponder.base

import com.tortatia.hiresponder.net.apiService

/**
 * 登录请求
 */

suspend fun GoLoginCoroutine(map: Map<String, String>): Any {
    return apiService.goLogin(map)
}

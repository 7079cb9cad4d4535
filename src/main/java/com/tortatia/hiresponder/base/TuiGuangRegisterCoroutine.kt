/*
 * Suspends while apiService.appTuiGuangRegister sends the parameter map, returning its untyped
 * result.
 */
package com.tortatia.hiresponder.base

import com.tortatia.hiresponder.net.apiService

/**
 * 推广注册请求
 */

suspend fun TuiGuangRegisterCoroutine(param: HashMap<String, Any>): Any {
    return apiService.appTuiGuangRegister(param)
}

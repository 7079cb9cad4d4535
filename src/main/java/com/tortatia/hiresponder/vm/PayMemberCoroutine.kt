/*
 * Suspends on apiService.payMember, forwarding the parameter map unchanged, and returns its
 * result.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun payMemberCoroutine(params: Map<String, String>) =
    apiService.payMember(params)

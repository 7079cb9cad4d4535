/*
 * Casts nameInput's value to String, throwing if it holds anything else, for jixiong.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun fetchJixiong(vm:XiongjiActVM) = apiService.jixiong(vm.nameInput.value as String)

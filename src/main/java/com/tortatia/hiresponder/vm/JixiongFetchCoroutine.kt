package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun fetchJixiong(vm:XiongjiActVM) = apiService.jixiong(vm.query.value as String)

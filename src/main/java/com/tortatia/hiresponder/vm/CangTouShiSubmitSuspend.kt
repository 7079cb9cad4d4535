/*
 * Requests poems for vm.input using the view model's paging and result-count fields.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun cangTouShiSubmit(vm: CangTouShiResultActVM) = apiService.cangToushi(vm.input, vm.startIndex, vm.pageSize, vm.resultCount)

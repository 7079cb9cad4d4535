/*
 * Requests a phone code for vm.account; the !! throws if the account value is null.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun loginPhoneCode(vm: LoginActVM) = apiService.getPhoneCode(vm.account.get()!!)

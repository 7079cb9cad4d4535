/*
 * Requests a phone code for LoginActVM's account; a null account throws a NullPointerException.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun phoneCodeCoroutine(vm: LoginActVM) = apiService.getPhoneCode(vm.account.get()!!)

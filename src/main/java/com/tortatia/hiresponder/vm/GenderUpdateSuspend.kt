/*
 * Sends the gender held in the shared IntRef as a decimal string; the ref is read when the call
 * runs.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun genderUpdate(changeGender: kotlin.jvm.internal.Ref.IntRef) = apiService.gender(changeGender.element.toString())

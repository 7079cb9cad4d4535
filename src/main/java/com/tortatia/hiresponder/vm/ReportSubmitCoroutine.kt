/*
 * Suspends on apiService's jubao call with the content, the contact and a nullable list of image
 * files.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService
import okhttp3.m0_2

suspend fun reportSubmitCoroutine(
    content: String,
    contact: String,
    imageFiles: List<m0_2>?
) = apiService.jubao(content, contact, imageFiles)

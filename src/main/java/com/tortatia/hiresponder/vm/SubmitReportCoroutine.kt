/*
 * Passes the report text, contact string and multipart image parts straight to apiService.jubao
 * and returns its result.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService
import okhttp3.MultipartBody

suspend fun submitReportCoroutine(
    content: String,
    contact: String,
    imageFiles: List<MultipartBody.Part>
) = apiService.jubao(content, contact, imageFiles)

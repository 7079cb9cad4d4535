/*
 * Suspend wrapper that sends the uuid part, the type and the image parts to the moment endpoint as
 * multipart data.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.getApiService

internal suspend fun postMomentCoroutine(
    uuidPart: okhttp3.RequestBody,
    type: okhttp3.RequestBody,
    imageFiles: List<okhttp3.MultipartBody.Part>
) =
    getApiService().moment(uuidPart, type, imageFiles)

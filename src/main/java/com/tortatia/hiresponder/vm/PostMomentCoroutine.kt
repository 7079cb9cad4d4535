package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.getApiService

internal suspend fun postMomentCoroutine(
    uuidPart: okhttp3.w0_2,
    type: okhttp3.w0_2,
    imageFiles: List<okhttp3.m0_2>
) =
    getApiService().moment(uuidPart, type, imageFiles)

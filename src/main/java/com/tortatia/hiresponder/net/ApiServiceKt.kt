package com.tortatia.hiresponder.net

/** The API service as the vm/ files call it. */
fun getApiService(): APIService = apiService

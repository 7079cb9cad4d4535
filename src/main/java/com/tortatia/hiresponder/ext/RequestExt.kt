package com.tortatia.hiresponder.ext

import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.net.AppException
import kotlinx.coroutines.Job

/** RequestHelper.launchRequest called on the view model. */
fun <T> BaseViewModel.launchRequest(
    request: suspend () -> Any?,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    showLoading: Boolean = false
): Job = runRequest(this, request, success, error, showLoading)


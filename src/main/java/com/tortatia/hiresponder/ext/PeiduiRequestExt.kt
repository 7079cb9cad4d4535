package com.tortatia.hiresponder.ext

import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.net.AppException
import kotlinx.coroutines.Job

/** request(...) called on the view model (vm.request(block, success, error, showLoading)). */
fun <T> BaseViewModel.request(
    block: suspend () -> Any?,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    showLoading: Boolean = false
): Job = runRequest(this, block, success, error, showLoading)

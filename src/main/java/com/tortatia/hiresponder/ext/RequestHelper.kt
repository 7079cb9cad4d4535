package com.tortatia.hiresponder.ext

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.tortatia.hiresponder.base.BaseResponse
import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.net.AppException
import com.tortatia.hiresponder.net.ExceptionHandle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import login.LoginGuard

/**
 * Runs a request in the view model's scope. The block returns the server's envelope
 * (BaseResponse): a success hands its data to onSuccess, any other code becomes an AppException
 * for onError; a block that returns something else hands it on as it is. A failed call (no
 * network, bad JSON, ...) goes to onError as ExceptionHandle makes it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> runRequest(
    vm: BaseViewModel,
    block: suspend () -> Any?,
    onSuccess: (T) -> Unit,
    onError: (AppException) -> Unit,
    showLoading: Boolean
): Job = vm.viewModelScope.launch {
    // The loading flag goes on before the block runs. The failure path and the normal path each
    // turn it off once.
    if (showLoading) vm.loadingChange.value = true
    val result = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // The flag is cleared before onError runs, so the callback already sees loading as off.
        if (showLoading) vm.loadingChange.value = false
        onError(ExceptionHandle.handleException(e))
        // Leaves the coroutine here; there is no result to hand on after a failure.
        return@launch
    }
    if (showLoading) vm.loadingChange.value = false
    // Only a BaseResponse envelope is unwrapped; its success flag decides between onSuccess with
    // its data and onError with its code and message.
    if (result is BaseResponse<*>) {
        // The cast is unchecked because T is erased, so a wrong T fails only where onSuccess uses
        // the value.
        if (result.isSucces) onSuccess(result.responseData as T)
        else onError(AppException(result.responseCode, result.responseMsg))
    } else {
        // Anything that is not an envelope, null included, goes to onSuccess unchanged and with
        // the same unchecked cast.
        onSuccess(result as T)
    }
}

/**
 * One shared no-op, so any request without an error handler drops its failures silently.
 */
private val ignoreError: (AppException) -> Unit = {}

/** The request helpers, under the names the files call them. */
object RequestHelper {
    @JvmStatic
    @JvmOverloads
    fun <T> request(
        vm: BaseViewModel,
        block: suspend () -> Any?,
        resultState: (T) -> Unit,
        errorBlock: (AppException) -> Unit = ignoreError,
        showLoading: Boolean = false
    ): Job = runRequest(vm, block, resultState, errorBlock, showLoading)

    /**
     * Same as request, under the other name.
     */
    @JvmStatic
    @JvmOverloads
    fun <T> launchRequest(
        vm: BaseViewModel,
        block: suspend () -> Any?,
        success: (T) -> Unit,
        error: (AppException) -> Unit = ignoreError,
        showLoading: Boolean = false
    ): Job = runRequest(vm, block, success, error, showLoading)

    /** Calls the observer with each new value of the field. */
    @JvmStatic
    fun <T> observe(field: ObservableField<T>, observer: (T?) -> Unit) {
        // Fires on every property change and reads field.get() at that moment, so the observer
        // gets the current value, possibly null. It is not called for the value already held.
        field.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = observer(field.get())
        })
    }

    /** Runs the block; when [needLogin] and the user is not logged in, opens the login screen instead. */
    @JvmStatic
    fun runChecked(needLogin: Boolean, vm: BaseViewModel, block: () -> Unit) {
        // Without needLogin the block always runs. When login is needed and missing, only the
        // login screen opens; the block is not run afterwards.
        if (needLogin && !com.tortatia.hiresponder.App.isLogin) LoginGuard.getInstance().showLogin() else block()
    }
}

/**
 * showWarning is passed on as showLoading.
 */
fun <T> request(
    modelView: BaseViewModel,
    coExecute: suspend () -> Any?,
    coSuccess: (T) -> Unit,
    coFailure: (AppException) -> Unit = ignoreError,
    showWarning: Boolean = false
): Job = runRequest(modelView, coExecute, coSuccess, coFailure, showWarning)

fun <T> launchRequest(
    vm: BaseViewModel,
    block: suspend () -> Any?,
    success: (T) -> Unit,
    error: (AppException) -> Unit = ignoreError,
    showLoading: Boolean = false
): Job = runRequest(vm, block, success, error, showLoading)

/** Calls the observer with each new value of the field. */
fun <T> observeData(field: ObservableField<T>, observer: (T?) -> Unit) = RequestHelper.observe(field, observer)

fun <T> ObservableField<T>.observe(observer: (T?) -> Unit) = RequestHelper.observe(this, observer)

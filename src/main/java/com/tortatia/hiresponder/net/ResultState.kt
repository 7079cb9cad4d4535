package com.tortatia.hiresponder.net

/** A request's outcome for a LiveData: its data, or the AppException it failed with. */
sealed class ResultState<out T> {
    data class Success<out T>(val data: T) : ResultState<T>()
    /**
     * Error is a ResultState<Nothing>, so one instance fits any ResultState<T>.
     */
    data class Error(val error: AppException) : ResultState<Nothing>()

    companion object {
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }
}

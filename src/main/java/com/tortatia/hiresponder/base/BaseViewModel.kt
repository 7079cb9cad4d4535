package com.tortatia.hiresponder.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Base of every view model; the request helpers (ext.RequestHelper) run in its viewModelScope. */
open class BaseViewModel : ViewModel() {
    /** True while a request that asked for the loading dialog runs. */
    val loadingChange = MutableLiveData(false)

    /** Last result told by a handler: (code, message, data). */
    val resultChange = MutableLiveData<Triple<Int, String?, Any?>>()

    fun notifyResult(code: Int, msg: String?, data: Any?) {
        // Setting value must happen on the main thread; LiveData throws otherwise.
        resultChange.value = Triple(code, msg, data)
    }
}

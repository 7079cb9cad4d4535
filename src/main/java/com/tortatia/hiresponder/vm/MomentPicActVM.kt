/*
 * Holds a picture screen's list, loading flag and message, and cancels the running job when the
 * view model is cleared.
 */
package com.tortatia.hiresponder.vm

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.ObservableField
import com.tortatia.hiresponder.base.BaseViewModel
import kotlinx.coroutines.Job

class MomentPicActVM : BaseViewModel() {
    var job: Job? = null
    /**
     * Starts with one "default" entry, so the list is never empty at first.
     */
    val pictures = mutableStateListOf<String>().apply {
        add("default")
    }
    val loading = mutableStateOf(false)
    val message = mutableStateOf("")
    /**
     * Cancelling here stops job when the screen's view model goes away; a null job is skipped.
     */
    public override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

    val selected = ObservableField(false)
}

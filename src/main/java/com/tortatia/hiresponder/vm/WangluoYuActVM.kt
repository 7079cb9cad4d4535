package com.tortatia.hiresponder.vm

import androidx.compose.runtime.mutableStateOf

import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.ext.RequestHelper

class WangluoYuActVM : BaseViewModel() {
    //标识 WangluoYuAct
    val searchKeyword = mutableStateOf("")
    val slangResult = mutableStateOf("")
    var slangType = "网络流行语"

    // The screen and its request read the same state under these names.
    val inputText get() = searchKeyword
    val query get() = searchKeyword
    /**
     * Getters read at call time, so category follows any later change to slangType.
     */
    val category get() = slangType

    /** Looks the keyword up (api/hotword or api/dream) and shows the first entry. */
    fun fetchSlang() {
        // Errors go only to ErrorCallbacks.logErrorOnly; nothing here resets slangResult.
        RequestHelper.request(this, { wangluoYuRequestCoroutine(this) }, hotWordResultHandler(this), ErrorCallbacks.logErrorOnly)
    }
}

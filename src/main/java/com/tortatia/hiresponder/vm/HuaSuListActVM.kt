/*
 * Holds the state of a search-and-reply screen and starts two kinds of request through
 * RequestHelper.launchRequest. reply sends a chat request tagged with a tone string, and search
 * runs a lookup whose method name depends on mode. Each launch hands this view model to its
 * suspend block and handlers, and keeps the returned Job in replyJob or searchJob.
 */
package com.tortatia.hiresponder.vm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.beans.HasuBackBean
import com.tortatia.hiresponder.ext.RequestHelper
import com.tortatia.hiresponder.util.GeneralUtil
import kotlinx.coroutines.Job
import java.util.UUID
import kotlin.jvm.internal.Ref

class HuaSuListActVM : BaseViewModel() {
    var mode = 0
    val inputText = mutableStateOf("")
    val tabIndex = mutableIntStateOf(App.tabIndex)
    val lastResult = mutableStateOf<HasuBackBean?>(null)
    var searchJob: Job? = null
    val counter = mutableIntStateOf(0)
    val appState = mutableStateOf(App.appState)
    val replying = mutableStateOf(false)
    val replyText: MutableState<String> = mutableStateOf("")
    val replyStatus = mutableStateOf("正在回复中...请稍后...")
    var replyJob: Job? = null
    /**
     * Built once from tabIndex's starting value; changing tabIndex later does not rebuild this
     * list.
     */
    val yuqiList = GeneralUtil.getYuqiList(tabIndex.intValue)
    /** VIP state as the screen last saw it (refreshed when VipAct returns 206). */
    val isVip = mutableStateOf(App.isVip)

    fun reply(yuqi: String) {
        // A new random id is made for every call and passed to SendChatSuspend.
        val id = UUID.randomUUID().toString()
        replying.value = true
        // replying is set before the launch. Each call overwrites replyJob, so only the latest job
        // stays reachable for cancelling.
        replyJob = RequestHelper.launchRequest(
            this,
            suspend { SendChatSuspend(id, this, yuqi) },
            HuaSuChatResponseHandler(this),
            HuaSuErrorHandler(this),
            true
        )
    }

    fun search() {
        var method = "search"
        // mode 1 selects "huashu"; any other value keeps "search".
        if (mode == 1) {
            method = "huashu"
        }
        // The method name is wrapped in a Ref.ObjectRef that the suspend lambda captures.
        val suspend = suspend { huaSuSearch(this, Ref.ObjectRef<String>().also { it.element = method }) }
        val onSuccess = HuaSuListLoadHandler(this)
        val onError = ErrorCallbacks.logErrorSeventh
        searchJob = RequestHelper.launchRequest(
            this, suspend, onSuccess, onError, true,
        )
    }
}

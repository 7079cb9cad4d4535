/*
 * Holds the chat screen's state and starts reply requests. sendQuery sets isLoading, launches the
 * request through RequestHelper with a fresh session id, and passes the result to
 * ChatReplyHandler, which writes replyText and clears isLoading. Failures go to the handler built
 * by searchListOnError.
 */
package com.tortatia.hiresponder.vm

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.ext.RequestHelper
import com.tortatia.hiresponder.util.GeneralUtil

import kotlinx.coroutines.Job

import java.util.UUID

class SearchListActVM : BaseViewModel() {
    //标识 SearchListAct
    var sendJob: Job? = null
    var replyJob: Job? = null
    val searchText = mutableStateOf("")
    val yuqiType = mutableIntStateOf(App.yuqiType)
    val yuqiOptions = GeneralUtil.getYuqiList(yuqiType.intValue)
    val messageList = mutableStateListOf<Any>()
    val pageIndex = mutableIntStateOf(0)
    val vipFlag = mutableStateOf(App.isVip)
    val isLoading = mutableStateOf(false)
    /**
     * Plain fields such as this one and sendCount are not Compose state, so changing them does not
     * recompose.
     */
    var canSend = true
    val draftText = mutableStateOf("")
    /**
     * Starts as a waiting message, which ChatReplyHandler replaces with the reply, or with an
     * empty string on a null response.
     */
    val replyText = mutableStateOf("正在回复中...请稍后...")

    var sendCount = 0
    /** Gender for the screen's artwork (1 male / 2 female). */
    val sexType = mutableIntStateOf(App.gender)
    fun sendQuery(yuqi: String) {
        // A new random UUID on every call gives each query its own session id.
        val seesionId = UUID.randomUUID().toString()
        // Set before the request starts, and ChatReplyHandler resets it when the result arrives.
        isLoading.value = true
        // Each call overwrites the stored job reference, and this method itself does not cancel a
        // previous job.
        sendJob = RequestHelper.request(
            vm = this,
            block = { sendChatCoroutine(seesionId, this, yuqi) },
            resultState = ChatReplyHandler(this),
            errorBlock = searchListOnError(this)
        )
    }

}

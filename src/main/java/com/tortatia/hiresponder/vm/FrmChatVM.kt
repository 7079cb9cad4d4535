/*
 * Drives the chat screen: sendRequest issues the question through RequestHelper and, at the same
 * time, launches chatSendBlock in viewModelScope. pollReply and pollFollowUp are one-second
 * polling loops that differ only in the request and success handler they use; both stop when
 * polling turns false and store their latest request job in replyJob.
 */
package com.tortatia.hiresponder.vm

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.ext.RequestHelper
import com.tortatia.hiresponder.util.GeneralUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class FrmChatVM : BaseViewModel() {
    val inputText = ObservableField("")           // 输入框文本
    val isTyping = ObservableField(false)
    val isSending = ObservableField(false)
    val replyText = MutableLiveData("")
    val sendText = MutableLiveData("")
    val selectedIndex = ObservableField(1)
    var sessionId = ""                       // 会话ID
    var style = "高情商"
    // 语气列表
    val yuqiList = GeneralUtil.getYuqiList(App.gender)
    // 页码
    var pageIndex = 1
    var pageSize = 1
    // 是否正在轮询
    var polling = false
    var requested = false
    // 协程任务引用
    var pollJob: Job? = null
    // 协程任务引用
    var replyJob: Job? = null
    // 提问请求的任务
    var requestJob: Job? = null
    // 页面已销毁
    var isDestroyed = false

    // 提问：主请求等来整段回复（已停止则只结束发送状态），同时按页每秒轮询回复的部分
    fun sendRequest(uuid: String) {
        // Reset before issuing because the success callback reads it; a true left from an earlier
        // send would make the new answer only end the sending state, skipping ChatResponseHandler.
        requested = false
        requestJob = RequestHelper.request(this,
            { sendChatRequestCoroutine(uuid) },
            { value: Any? ->
                if (requested) {
                    isTyping.set(false)
                    isSending.set(false)
                } else {
                    ChatResponseHandler(this)(value)
                }
            },
            ChatErrorHandler(this),
        )
        // Runs alongside the main request; each send overwrites the requestJob and pollJob
        // references held from any earlier send.
        pollJob = viewModelScope.launch { chatSendBlock(uuid) }
    }

    // 每隔 1 秒轮询一次：标记未置位时发起请求，polling 为 false 时停止
    suspend fun pollReply(vm: FrmChatVM, text: String) {
        // The failure callback clears the flag so the next tick retries, and ChatContentHandler is
        // handed it too; the loop itself only ever sets it true.
        val flag = Ref.BooleanRef()
        if (!vm.polling) return
        delay(1000)
        while (true) {
            if (!flag.element) {
                vm.replyJob = RequestHelper.request(vm,
                    { fetchByUuidCoroutine(text) },
                    ChatContentHandler(vm, flag),
                    { flag.element = false },
                )
                flag.element = true
            }
            if (!vm.polling) break
            delay(1000)
        }
    }

    // 与 pollReply 相同的轮询方式，使用另一组请求与回调
    suspend fun pollFollowUp(vm: FrmChatVM, text: String) {
        val flag = Ref.BooleanRef()
        if (!vm.polling) return
        delay(1000)
        while (true) {
            if (!flag.element) {
                // Writes replyJob just as pollReply does, so if both loops ran, replyJob would
                // hold whichever request was issued last.
                vm.replyJob = RequestHelper.request(vm,
                    { fetchLunxCoroutine(text) },
                    ChatReplyHandler2(vm, flag),
                    { flag.element = false },
                )
                flag.element = true
            }
            if (!vm.polling) break
            delay(1000)
        }
    }
}

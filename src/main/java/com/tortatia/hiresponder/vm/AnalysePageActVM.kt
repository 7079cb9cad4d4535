/*
 * Holds an analysis page's observable UI state and polls luncesRequest through RequestHelper once
 * a second while running stays true.
 */
package com.tortatia.hiresponder.vm

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableField
import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.beans.CesuanReqBean
import com.tortatia.hiresponder.ext.RequestHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

@StabilityInferred(parameters = 0)
class AnalysePageActVM : BaseViewModel() {
    var items: List<CesuanReqBean.BaseRqInfo>? = null

    val showEmpty = ObservableField(false)
    val loading = ObservableField(false)
    val title = ObservableField("")
    val hint = ObservableField("")
    val visible = ObservableField(true)

    var request: CesuanReqBean? = null

    // 使用标记控制轮询状态
    var running = false

    // 每隔 1 秒轮询一次：标记未置位时发起请求，running 为 false 时停止
    suspend fun startPolling(vm: AnalysePageActVM, prefix: String) {
        // Set true right after each request is issued; the next request waits until it is false
        // again, and both handlers are handed it for that.
        val flag = Ref.BooleanRef()
        if (!vm.running) return
        delay(1000)
        while (true) {
            if (!flag.element) {
                RequestHelper.request(vm,
                    { luncesRequest(prefix) },
                    AnalyseChatResponseHandler(vm, flag),
                    RequestFailureHandler(flag),
                )
                flag.element = true
            }
            // running is read only after the request step, so clearing it during the delay still
            // lets one more request go out before the loop ends.
            if (!vm.running) break
            delay(1000)
        }
    }
}

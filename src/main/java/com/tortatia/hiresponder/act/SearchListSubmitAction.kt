/*
 * Resets the search list view model, sends the draft text, starts the reply request and hides the
 * keyboard. All steps work on the single SearchListActVM cast from the activity's viewModel.
 */
package com.tortatia.hiresponder.act

import com.blankj.utilcode.util.KeyboardUtils
import com.tortatia.hiresponder.ext.RequestHelper
import com.tortatia.hiresponder.vm.DskAskReplayHandler
import com.tortatia.hiresponder.vm.ErrorCallbacks
import com.tortatia.hiresponder.vm.HuasuRequest
import com.tortatia.hiresponder.vm.SearchListActVM

/**
 * 提交{com.tortatia.hiresponder.act.HomeSearchListAct}中的消息并请求回复
 */
internal class SearchListSubmitAction(
  private val act: HomeSearchListAct,
) : () -> Unit {

  /**
   * The old messages are cleared and canSend is set before sendQuery runs. The reply text shows a
   * waiting message while the request is in flight.
   */
  override fun invoke() {
    (act.viewModel as SearchListActVM).messageList.clear()
    (act.viewModel as SearchListActVM).canSend = true
    (act.viewModel as SearchListActVM).replyText.value = "正在回复中...请稍后..."
    (act.viewModel as SearchListActVM).sendQuery(
      (act.viewModel as SearchListActVM).draftText.value
    )
    // The cast throws if the activity's viewModel is not a SearchListActVM.
    val vm = act.viewModel as SearchListActVM
    // The returned job is kept in replyJob on the view model.
    vm.replyJob = RequestHelper.request(
      vm,
      HuasuRequest(vm, null),
      DskAskReplayHandler(vm),
      ErrorCallbacks.logErrorEighth
    )
    // The keyboard is hidden only after the request has started.
    KeyboardUtils.hideSoftInput(act)
  }
}

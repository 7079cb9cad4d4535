/*
 * Runs RequestHelper.observe on the act's viewModel.visible, with a LoadingStateUpdater writing
 * each received value into shouwloading; callable only from a coroutine.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState
import com.tortatia.hiresponder.ext.RequestHelper
import com.tortatia.hiresponder.ext.observe

class LoadStateCollector(
    private val act: AnalysePageAct,
    private val shouwloading: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        RequestHelper.observe(act.viewModel.visible, LoadingStateUpdater(shouwloading))
    }
}

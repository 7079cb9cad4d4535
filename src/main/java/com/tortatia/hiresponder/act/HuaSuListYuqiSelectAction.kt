package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState
import com.tortatia.hiresponder.beans.Yuqi
import com.tortatia.hiresponder.vm.HuaSuListActVM

class HuaSuListYuqiSelectAction(
    private val activity: HuaSuListAct,
    private val yuqi: Yuqi,
    private val visible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        (activity.viewModel() as HuaSuListActVM).replyText.value = yuqi.type
        (activity.viewModel() as HuaSuListActVM).reply(yuqi.type)
        visible.value = false
    }

}

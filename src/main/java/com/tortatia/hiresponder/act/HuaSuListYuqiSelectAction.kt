/*
 * Picking a Yuqi writes its type into replyText, asks the view model to reply with it, then hides
 * the picker.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState
import com.tortatia.hiresponder.beans.Yuqi

class HuaSuListYuqiSelectAction(
    private val activity: HuaSuListAct,
    private val yuqi: Yuqi,
    private val visible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        activity.viewModel().replyText.value = yuqi.type
        activity.viewModel().reply(yuqi.type)
        visible.value = false
    }

}

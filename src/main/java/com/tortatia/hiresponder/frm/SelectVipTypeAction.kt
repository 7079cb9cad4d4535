/*
 * Click callback that selects a VIP option by copying its type and amount into vm's period and
 * inputText states.
 */
package com.tortatia.hiresponder.frm

import com.tortatia.hiresponder.beans.ConfigBean
import com.tortatia.hiresponder.vm.VipFMVM

class SelectVipTypeAction(
    val vm: VipFMVM,
    val vipTypeItem: ConfigBean.VipType.Config
): () -> Unit {
    override fun invoke() {
        vm.period.value = vipTypeItem.type
        vm.inputText.value = vipTypeItem.amount
    }
}

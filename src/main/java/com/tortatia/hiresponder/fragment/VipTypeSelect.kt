/*
 * Click handler that copies the chosen plan's type into vm.vipPlan and its amount into
 * vm.couponCode, in that order, on every tap.
 */
package com.tortatia.hiresponder.fragment

import com.tortatia.hiresponder.beans.ConfigBean
import com.tortatia.hiresponder.vm.VipFMVM

class VipTypeSelect(
    private val vm: VipFMVM,
    private val
    vipTypeItem: ConfigBean.VipType.Config
) : () -> Unit {
    override fun invoke() {
        vm.vipPlan.value = vipTypeItem.type
        vm.couponCode.value = vipTypeItem.amount
    }
}

/*
 * Copies a fetched config into VipFMVM: the explanation text, the plan list with its first plan
 * preselected, the saved QQ contact and the agreement checkbox state.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.beans.ConfigBean
import com.tortatia.hiresponder.util.SPUtil

class VipFMConfigHandler(private val vm: VipFMVM) : (ConfigBean?) -> Unit {
    override fun invoke(bean: ConfigBean?) {
        bean?.vip_explain?.let { vm.vipExplain.value = it }
        val configs = bean?.vip_type?.config
        if (!configs.isNullOrEmpty()) {
            vm.items.addAll(configs)
            vm.period.value = configs[0].type
            vm.inputText.value = configs[0].amount
        }
        val qq = bean?.contact?.config?.qq ?: ""
        SPUtil.putQQ(qq)
        // The box is checked only when show_xy's config equals 1, so a null bean leaves it
        // unchecked.
        vm.agreementChecked.value = bean?.show_xy?.config == 1
    }
}

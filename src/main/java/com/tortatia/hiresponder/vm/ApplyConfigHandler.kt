/*
 * Applies a fetched ConfigBean to VipFMVM and to SPUtil storage: the VIP explanation, plan list
 * with a default plan and amount, image and comment lists, agreement flag, contact value and two
 * keyboard configs serialized to JSON. The view-model updates are skipped when their part of the
 * bean is null, but the SPUtil writes always run.
 */
package com.tortatia.hiresponder.vm

import com.blankj.utilcode.util.GsonUtils
import com.tortatia.hiresponder.beans.ConfigBean
import com.tortatia.hiresponder.util.SPUtil

class ApplyConfigHandler(private val vm: VipFMVM) : (ConfigBean?) -> Unit {
    override fun invoke(configBean: ConfigBean?) {
        configBean?.vip_explain?.let { vipExplain ->
            vm.vipExplain.value = vipExplain
        }

        configBean?.vip_type?.config?.let {
            if (it.isNotEmpty()) {
                // the third VIP type is the default selection
                vm.couponList.addAll(it)
                // With fewer than three entries the list is still filled, but vipPlan and
                // couponCode keep their previous values.
                if (it.size > 2) {
                    vm.vipPlan.value = it[2].type
                    vm.couponCode.value = it[2].amount
                }
            }
        }
        // A missing contact writes an empty string.
        SPUtil.putQQ(configBean?.contact?.config?.qq ?: "")
        configBean?.vip_right_img?.config?.let {
            vm.orderList.addAll(it)
        }
        configBean?.vip_comment?.config?.let {
            vm.benefitList.addAll(it)
        }

        vm.agreed.value = configBean?.show_xy?.config == 1
        SPUtil.putKeyboardMale(GsonUtils.toJson(configBean?.yuqiMale?.config))
        SPUtil.putKeyboardFeMale(GsonUtils.toJson(configBean?.yuqiFemale?.config))
    }
}

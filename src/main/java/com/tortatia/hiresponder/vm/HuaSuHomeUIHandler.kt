/*
 * Same flow as the home handler but feeding homeBean; null responses are ignored.
 */
package com.tortatia.hiresponder.vm

import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.hiresponder.beans.HomeUIBackBean2

class HuaSuHomeUIHandler(private val vm: HuaSuFMVM) : (HomeUIBackBean2?) -> Unit {
    override fun invoke(it: HomeUIBackBean2?) {
        if (it != null) {
            vm.homeBean.value = it

            // Overwrites any copy HomeUIHandler stored under this key.
            CacheDiskUtils.getInstance().put("HOME_JSON", GsonUtils.toJson(it))
        }
    }
}

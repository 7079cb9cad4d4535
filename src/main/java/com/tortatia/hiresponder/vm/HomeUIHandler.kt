/*
 * Publishes each non-null home response to the view model and caches it as JSON.
 */
package com.tortatia.hiresponder.vm

import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.hiresponder.beans.HomeUIBackBean2

class HomeUIHandler(private val vm: HomeFMVM) : (HomeUIBackBean2?) -> Unit {
    override fun invoke(it: HomeUIBackBean2?) {
        if (it != null) {
            vm.homeState.value = it

            // Shares this key with HuaSuHomeUIHandler; the later write wins.
            CacheDiskUtils.getInstance().put("HOME_JSON", GsonUtils.toJson(it))
        }
    }
}

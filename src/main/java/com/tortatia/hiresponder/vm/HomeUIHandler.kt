/*
 * Publishes a non-null home UI reply to vm.homeData and caches it on disk as JSON under HOME_JSON;
 * a null reply changes nothing.
 */
package com.tortatia.hiresponder.vm

import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.hiresponder.beans.HomeUIbackBean

class HomeUIHandler(private val vm: HomeFMVM) : (HomeUIbackBean?) -> Unit {
    override fun invoke(it: HomeUIbackBean?) {
        if (it != null) {
            vm.homeData.value = it

            CacheDiskUtils.getInstance().put("HOME_JSON", GsonUtils.toJson(it))
        }
    }
}

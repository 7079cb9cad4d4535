/*
 * Builds the home-screen callback, which shows the layout data and saves it as JSON under
 * "HOME_JSON". On null it does nothing, so both the shown state and the cache keep their earlier
 * contents.
 */
package com.tortatia.hiresponder.vm

import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.hiresponder.beans.HomeUIBackBean2

fun homeUICacheHandler(vm: HomeFMVM): (HomeUIBackBean2?) -> Unit = {
    if (it != null) {
        //设置到界面
        vm.homeState.value = it
        //缓存数据
        CacheDiskUtils.getInstance().put("HOME_JSON", GsonUtils.toJson(it))
    }
}

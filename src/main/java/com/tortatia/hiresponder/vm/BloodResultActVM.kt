package com.tortatia.hiresponder.vm

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateOf
import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.beans.BloodMatchResult
import com.tortatia.hiresponder.ext.RequestHelper
import com.tortatia.hiresponder.ext.showToast

/**
 * 匹配结果页面的 ViewModel
 * 用于存储和管理本页面与UI相关的数据。
 */
@StabilityInferred(parameters = 1)
class BloodResultActVM : BaseViewModel() {
    /**
     * Holds three empty strings until checkBlood answers; on failure only a toast with errorMsg is
     * shown and this value stays.
     */
    val result = mutableStateOf(BloodMatchResult("", "", ""))

    /** Asks api/blood for the match of the two blood types; the answer goes to [result]. */
    fun checkBlood(me: String, he: String) =
        RequestHelper.request(this, { FetchBloodSuspend(me, he) }, BloodResultHandler(this), { showToast(it.errorMsg) }, true)
}

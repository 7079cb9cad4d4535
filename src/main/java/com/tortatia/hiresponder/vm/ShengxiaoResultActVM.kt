package com.tortatia.hiresponder.vm

import androidx.compose.runtime.mutableStateOf

import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.beans.ShengxiaoResult
import com.tortatia.hiresponder.ext.RequestHelper
import com.tortatia.hiresponder.ext.showToast

/**
 * Failed zodiac requests only raise a toast with their errorMsg.
 */
class ShengxiaoResultActVM : BaseViewModel() {
    //标识 ShengxiaoResultAct
    val resultState = mutableStateOf(ShengxiaoResult("", "", "", "", ""))

    /** Asks api/zodiac for the match of the two animals; the answer goes to [resultState]. */
    fun fetchZodiac(me: String, he: String) =
        RequestHelper.request(this, { fetchZodiacCoroutine(me, he) }, ShengxiaoResultHandler(this), { showToast(it.errorMsg) }, true)
}

package com.tortatia.hiresponder.vm

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateOf
import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.beans.BloodMatchResult

/**
 * 匹配结果页面的 ViewModel
 * 用于存储和管理本页面与UI相关的数据。
 */
@StabilityInferred(parameters = 1)
class BloodResultActVM : BaseViewModel() {
    val result = mutableStateOf(BloodMatchResult("", "", ""))
}

/*
 * Stores the lunar picker's year as the index plus 1900 in the lunar year state, so index 0 is
 * 1900 and index 124 is 2024, then logs it.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.MutableIntState
import com.tortatia.hiresponder.util.LogU

internal class OldYearChangedListener(private val currentSelectYearOld: MutableIntState) :
    (Int) -> Unit {
    override fun invoke(p1: Int) {
        // 选中索引对应从1900年开始的年份
        currentSelectYearOld.intValue = p1 + 1900
        LogU.d("旧历年份", currentSelectYearOld.intValue.toString())
    }
}

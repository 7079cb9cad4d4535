/*
 * Turns the solar year picker's index into a calendar year by adding 1900, so index 124 stores
 * 2024, then logs the result.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.MutableIntState
import com.tortatia.hiresponder.util.LogU

internal class NewYearChangedListener(private val currentSelectYearNew: MutableIntState) :
    (Int) -> Unit {
    override fun invoke(p1: Int) {
        // 选中索引对应从1900年开始的年份
        currentSelectYearNew.intValue = 1900 + p1
        LogU.d("新年份===", currentSelectYearNew.intValue.toString())
    }
}

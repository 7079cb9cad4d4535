/*
 * Turns the solar picker's month index into a month number, so index 0 is stored as month 1 and
 * index 11 as month 12, then logs it.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.MutableIntState
import com.tortatia.hiresponder.util.LogU

internal class NewMonthChangedListener(private val currentSelectMonthNew: MutableIntState) :
    (Int) -> Unit {
    override fun invoke(p1: Int) {
        // 索引从0开始，月份从1开始
        currentSelectMonthNew.intValue = 1 + p1
        LogU.d("新月份===", currentSelectMonthNew.intValue.toString())
    }
}

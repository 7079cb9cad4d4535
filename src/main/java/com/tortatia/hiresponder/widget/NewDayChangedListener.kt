/*
 * Maps a zero-based day index from the solar picker to a day of the month, capped at the length of
 * the selected year and month as returned by CalendarUtil.daysInMonth.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.MutableIntState
import com.tortatia.hiresponder.util.LogU
import u2.CalendarUtil

internal class NewDayChangedListener(
    private val currentSelectYearNew: MutableIntState,
    private val currentSelectMonthNew: MutableIntState,
    private val currentSelectDayNew: MutableIntState
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        //更新本次选中的时间,要考虑月份天数的问题
        val maxDay = CalendarUtil.daysInMonth(currentSelectYearNew.intValue, currentSelectMonthNew.intValue)
        // An index below maxDay becomes index + 1; any larger index is clamped, so index 30 in a
        // 28-day month gives 28.
        if (p1 < maxDay) {
            currentSelectDayNew.intValue = 1 + p1
        } else {
            currentSelectDayNew.intValue = maxDay
        }
        LogU.d("新日期===", currentSelectDayNew.intValue.toString())
    }
}

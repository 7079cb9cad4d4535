/*
 * Converts a month-list index for the selected year into a month number, storing the leap month as
 * a negative value.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.MutableIntState
import com.tortatia.hiresponder.util.LogU
import lunar.LunarYearInfo

class OldMonthSelectListener(private val currentSelectYearOld: MutableIntState, private val currentSelectMonthOld: MutableIntState) : Function1<Int, Unit> {
    override fun invoke(int: Int) {
        var localI = int
        val currentYearArray = LunarYearInfo.of(currentSelectYearOld.intValue)
        // Example with leapMonth() of 4: indexes 0 to 3 store 1 to 4, index 4 stores -4, and index
        // 5 stores 5. With a value of 0, index n stores n+1.
        if (currentYearArray.leapMonth() == 0) {
            localI += 1
            currentSelectMonthOld.intValue = localI
        }else if (int < currentYearArray.leapMonth()) {
            localI += 1
            currentSelectMonthOld.intValue = localI
        }else if (int == currentYearArray.leapMonth()) {
            currentSelectMonthOld.intValue = -currentYearArray.leapMonth()
        }else{
            currentSelectMonthOld.intValue = localI
        }
        LogU.d("旧历月份", currentSelectMonthOld.intValue.toString())
    }

}

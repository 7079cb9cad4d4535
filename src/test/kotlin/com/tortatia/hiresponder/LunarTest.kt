package com.tortatia.hiresponder

import androidx.compose.runtime.mutableIntStateOf
import com.tortatia.hiresponder.widget.ConfirmDateSelection
import com.tortatia.hiresponder.widget.OldDaySelectListener
import com.tortatia.hiresponder.widget.OldMonthSelectListener
import com.tortatia.hiresponder.widget.OldYearChangedListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The birthday picker's 农历 columns and 确定: a lunar date is handed on as its solar date. */
@RunWith(RobolectricTestRunner::class)
class LunarTest {

    /** Picks the lunar year / month / day by column index, as the picker's columns do, and confirms. */
    private fun confirmLunar(yearIndex: Int, monthIndex: Int, dayIndex: Int, hour: Int = 0): Pair<String, String> {
        // The year column's index counts years from 1900, so 1990 is index 90 and 2024 is index
        // 124.
        val yearOld = mutableIntStateOf(0)
        val monthOld = mutableIntStateOf(1)
        val dayOld = mutableIntStateOf(1)
        OldYearChangedListener(yearOld)(yearIndex)
        OldMonthSelectListener(yearOld, monthOld)(monthIndex)
        OldDaySelectListener(dayOld)(dayIndex)
        var result = "" to ""
        // The solar columns hold 2000-01-01, but the result comes from the lunar columns; only the
        // hour state is shared with them, as the 08 in 2024 shows.
        ConfirmDateSelection(
            mutableIntStateOf(2), { gnl, date -> result = gnl to date },
            mutableIntStateOf(2000), mutableIntStateOf(1), mutableIntStateOf(1), mutableIntStateOf(hour),
            yearOld, monthOld, dayOld
        )()
        return result
    }

    @Test
    fun lunarNewYearsAreTheirSolarDates() {
        assertEquals("公历" to "1990-01-27 00", confirmLunar(1990 - 1900, 0, 0))
        assertEquals("公历" to "2000-02-05 00", confirmLunar(2000 - 1900, 0, 0))
        assertEquals("公历" to "2024-02-10 08", confirmLunar(2024 - 1900, 0, 0, hour = 8))
    }

    @Test
    fun leapMonthComesAfterItsMonth() {
        // 2020 has 闰四月: the month column is 正 … 四, 闰四, 五 … 腊
        assertEquals("公历" to "2020-04-23 00", confirmLunar(2020 - 1900, 3, 0))   // 四月初一
        // The leap month sits right after its month, so in 2020 index 4 is 闰四, 五月 moves to index 5
        // and the year has 13 months (index 0 to 12).
        assertEquals("公历" to "2020-05-23 00", confirmLunar(2020 - 1900, 4, 0))   // 闰四月初一
        assertEquals("公历" to "2020-06-21 00", confirmLunar(2020 - 1900, 5, 0))   // 五月初一
        // Day index 29 is the thirtieth day; this 腊月 has it.
        assertEquals("公历" to "2021-02-11 00", confirmLunar(2020 - 1900, 12, 29)) // 腊月三十 (除夕)
    }
}

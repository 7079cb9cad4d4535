package u2

import com.nlf.calendar.util.SolarUtil

/**
 * Solar months only; lunar month lengths come from LunarYearInfo.daysInMonth.
 */
object CalendarUtil {
    /** Days of [month] (1-12) in the solar [year]. */
    @JvmStatic
    fun daysInMonth(year: Int, month: Int): Int = SolarUtil.getDaysOfMonth(year, month)
}

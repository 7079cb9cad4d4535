package lunar

import com.nlf.calendar.LunarMonth
import com.nlf.calendar.LunarYear

/** The months of one lunar year (from the lunar library, cn.6tail:lunar), for the birthday picker. */
class LunarYearInfo private constructor(private val lunarYear: LunarYear) {

    /** The leap month of the year (4 = 闰四月 after 四月), 0 when there is none. */
    fun leapMonth(): Int = lunarYear.leapMonth

    /** The months in order, a leap month as its negative number: 1, 2, 3, 4, -4, 5, ... 12. */
    fun months(): List<Int> = lunarYear.monthsInYear.map { it.month }

    /** Days (29 or 30) of [month] of this year; a negative month is the leap month. */
    fun daysInMonth(month: Int): Int = LunarMonth.fromYm(lunarYear.year, month)?.dayCount ?: 30

    companion object {
        /**
         * The only way to build one, since the constructor is private; it wraps
         * LunarYear.fromYear(year).
         */
        @JvmStatic
        fun of(year: Int): LunarYearInfo = LunarYearInfo(LunarYear.fromYear(year))
    }
}

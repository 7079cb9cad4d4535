package t2

import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar

/**
 * A lunar (农历) date and its solar (公历) date; [month] is negative for a leap month
 * (-4 = 闰四月), as the birthday picker keeps it. The conversion is the lunar library's
 * (cn.6tail:lunar): `LunarConverter(1990, 1, 1).solar` is 1990-01-27.
 */
class LunarConverter(year: Int, month: Int, day: Int) {
    /**
     * Built once per instance; solar is a getter, so every read of it converts again.
     */
    val lunar: Lunar = Lunar.fromYmd(year, month, day)

    /** The solar date: read `.year`, `.month`, `.day`. */
    val solar: Solar get() = lunar.solar
}

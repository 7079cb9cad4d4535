/*
 * Shows a dialog that keeps two separate sets of date states, solar and lunar, both seeded from
 * the same parsed start date, plus one hour state used by both. The 公历/农历 chips only switch which
 * set the columns show and edit. Each year or month tap runs its listener and then a clamp that
 * keeps the day valid, and for lunar dates the month as well. The day columns are keyed on their
 * day count, and ConfirmDateSelection receives the mode and every state.
 */
package dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.nlf.calendar.Solar
import com.nlf.calendar.util.LunarUtil
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.widget.ConfirmDateSelection
import com.tortatia.hiresponder.widget.DialogButtons
import com.tortatia.hiresponder.widget.HourChangedListener
import com.tortatia.hiresponder.widget.HourSelectListener
import com.tortatia.hiresponder.widget.NewDayChangedListener
import com.tortatia.hiresponder.widget.NewMonthChangedListener
import com.tortatia.hiresponder.widget.NewYearChangedListener
import com.tortatia.hiresponder.widget.OldDaySelectListener
import com.tortatia.hiresponder.widget.OldMonthSelectListener
import com.tortatia.hiresponder.widget.OldYearChangedListener
import com.tortatia.hiresponder.widget.PickerColumn
import java.util.Calendar
import lunar.LunarYearInfo
import u2.CalendarUtil

/**
 * Row i of the year columns is year FIRST_YEAR + i, so 1990 sits at index 90.
 */
private const val FIRST_YEAR = 1900
/**
 * HOURS takes ZHI[(h + 1) / 2 % 12] for hour h: 0 and 23 give 子 (for 23, 24 / 2 = 12 and 12 % 12 =
 * 0), 1 and 2 give 丑, and 3 and 4 give 寅.
 */
private val ZHI = "子丑寅卯辰巳午未申酉戌亥"

/** "00时(子时)" … "23时(子时)": the hour and its 时辰. */
private val HOURS = (0..23).map { "%02d时(%s时)".format(it, ZHI[(it + 1) / 2 % 12]) }

/**
 * The birthday picker: year / month / day / hour columns in 公历 or 农历 ([mode] 1 or 2 at the
 * start). 确定 (ConfirmDateSelection) hands ("公历", "YYYY-MM-DD HH") to [onConfirm]; a lunar date
 * is converted to its solar date first. [initialDate] ("YYYY-MM-DD HH", the last pick) opens the
 * columns on that day.
 */
@Composable
fun TimeSelectDialog(
    onDismiss: () -> Unit,
    onConfirm: (String, String) -> Unit,
    initialDate: String = "",
    mainColor: Color = colorResource(R.color.red_A8240C),
    mode: Int = 1,
) {
    // Read once, so the last selectable year is the year in which the dialog was first shown.
    val lastYear = remember { Calendar.getInstance().get(Calendar.YEAR) }
    // Parsed once; a later initialDate while the dialog is open is ignored.
    val start = remember { parseSolar(initialDate) }
    // The lunar states start from the solar start date converted by Solar.fromYmd(...).lunar, so
    // both modes open on the same day.
    val startLunar = remember { start.lunar }
    val gongnongli = remember { mutableIntStateOf(mode) }
    val currentSelectYearNew = remember { mutableIntStateOf(start.year) }
    val currentSelectMonthNew = remember { mutableIntStateOf(start.month) }
    val currentSelectDayNew = remember { mutableIntStateOf(start.day) }
    // One hour state serves both modes, so an hour picked in 公历 is kept after switching to 农历.
    val currentSelectHourTY = remember { mutableIntStateOf(start.hour) }
    val currentSelectYearOld = remember { mutableIntStateOf(startLunar.year) }
    val currentSelectMonthOld = remember { mutableIntStateOf(startLunar.month) }
    val currentSelectDayOld = remember { mutableIntStateOf(startLunar.day) }
    val years = remember(lastYear) { (FIRST_YEAR..lastYear).map { "${it}年" } }

    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(16.dp))
                .padding(vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                ModeChip("公历", gongnongli.intValue == 1, mainColor) { gongnongli.intValue = 1 }
                ModeChip("农历", gongnongli.intValue == 2, mainColor) { gongnongli.intValue = 2 }
            }
            Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                if (gongnongli.intValue == 1) {
                    val days = CalendarUtil.daysInMonth(currentSelectYearNew.intValue, currentSelectMonthNew.intValue)
                    PickerColumn(years, currentSelectYearNew.intValue - FIRST_YEAR, mainColor, Modifier.weight(1.2f)) {
                        NewYearChangedListener(currentSelectYearNew)(it)
                        // The clamp runs after the listener so that it measures the newly picked
                        // year; e.g. 29 February falls to 28 when the new year's February has 28
                        // days.
                        clampSolarDay(currentSelectYearNew, currentSelectMonthNew, currentSelectDayNew)
                    }
                    PickerColumn((1..12).map { "${it}月" }, currentSelectMonthNew.intValue - 1, mainColor, Modifier.weight(1f)) {
                        NewMonthChangedListener(currentSelectMonthNew)(it)
                        clampSolarDay(currentSelectYearNew, currentSelectMonthNew, currentSelectDayNew)
                    }
                    // When the day count changes, the column is rebuilt and its list state
                    // restarts around the current day.
                    key(days) {
                        PickerColumn((1..days).map { "${it}日" }, currentSelectDayNew.intValue - 1, mainColor, Modifier.weight(1f),
                            NewDayChangedListener(currentSelectYearNew, currentSelectMonthNew, currentSelectDayNew))
                    }
                    PickerColumn(HOURS, currentSelectHourTY.intValue, mainColor, Modifier.weight(1.4f),
                        HourChangedListener(currentSelectHourTY))
                } else {
                    // LunarYearInfo lists the year's months with a leap month as a negative
                    // number, the form that lunarMonthName and clampLunar expect.
                    val yearInfo = LunarYearInfo.of(currentSelectYearOld.intValue)
                    val months = yearInfo.months()
                    val days = yearInfo.daysInMonth(currentSelectMonthOld.intValue)
                    PickerColumn(years, currentSelectYearOld.intValue - FIRST_YEAR, mainColor, Modifier.weight(1.2f)) {
                        OldYearChangedListener(currentSelectYearOld)(it)
                        clampLunar(currentSelectYearOld, currentSelectMonthOld, currentSelectDayOld)
                    }
                    // Keyed on the year, because a year with a leap month has an extra row, so the
                    // list and its scroll start are rebuilt.
                    key(currentSelectYearOld.intValue) {
                        // The selected row is the month's position in the list, not its number: in
                        // a year listed 1, 2, 3, 4, -4, 5 …, month 5 is row 5. A month missing
                        // from the list gives -1, and then no row is highlighted.
                        PickerColumn(months.map(::lunarMonthName), months.indexOf(currentSelectMonthOld.intValue), mainColor, Modifier.weight(1f)) {
                            OldMonthSelectListener(currentSelectYearOld, currentSelectMonthOld)(it)
                            clampLunar(currentSelectYearOld, currentSelectMonthOld, currentSelectDayOld)
                        }
                    }
                    key(days) {
                        // LunarUtil.DAY is read at indices 1 to days, so day d is row d − 1.
                        PickerColumn((1..days).map { LunarUtil.DAY[it] }, currentSelectDayOld.intValue - 1, mainColor, Modifier.weight(1f),
                            OldDaySelectListener(currentSelectDayOld))
                    }
                    PickerColumn(HOURS, currentSelectHourTY.intValue, mainColor, Modifier.weight(1.4f),
                        HourSelectListener(currentSelectHourTY))
                }
            }
            DialogButtons(
                mainColor, onDismiss, ConfirmDateSelection(
                    gongnongli, onConfirm, currentSelectYearNew, currentSelectMonthNew, currentSelectDayNew,
                    currentSelectHourTY, currentSelectYearOld, currentSelectMonthOld, currentSelectDayOld
                )
            )
        }
    }
}

/**
 * The chosen chip is filled with the colour and has white text; the other keeps only the border
 * and coloured text.
 */
@Composable
private fun ModeChip(text: String, chosen: Boolean, color: Color, onClick: () -> Unit) {
    Text(
        text = text,
        color = if (chosen) Color.White else color,
        fontSize = 15.sp,
        modifier = Modifier
            .background(if (chosen) color else Color.Transparent, RoundedCornerShape(15.dp))
            .border(1.dp, color, RoundedCornerShape(15.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 5.dp)
    )
}

/** "正月" … "腊月", "闰四月" for -4. */
private fun lunarMonthName(month: Int): String =
    (if (month < 0) "闰" else "") + LunarUtil.MONTH[kotlin.math.abs(month)] + "月"

private class SolarStart(val year: Int, val month: Int, val day: Int, val hour: Int) {
    val lunar get() = Solar.fromYmd(year, month, day).lunar
}

/** "YYYY-MM-DD HH" → its parts; anything else → 2000-01-01 00. */
private fun parseSolar(text: String): SolarStart {
    // find searches anywhere in the text, and the hour is optional: "1990-5-3" gives 1990, 5, 3
    // and hour 0, because the unmatched group yields an empty string that toIntOrNull turns into
    // null.
    val parts = Regex("""(\d{4})-(\d{1,2})-(\d{1,2})(?:\s+(\d{1,2}))?""").find(text)?.groupValues
        ?: return SolarStart(2000, 1, 1, 0)
    return SolarStart(parts[1].toInt(), parts[2].toInt(), parts[3].toInt(), parts[4].toIntOrNull() ?: 0)
}

/** Keeps the solar day within the picked month. */
private fun clampSolarDay(year: MutableIntState, month: MutableIntState, day: MutableIntState) {
    // Only lowers the day: 31 becomes 30 in a 30-day month, while 15 is kept.
    day.intValue = day.intValue.coerceAtMost(CalendarUtil.daysInMonth(year.intValue, month.intValue))
}

/** Keeps the lunar month (a leap month the new year lacks becomes the plain one) and day valid. */
private fun clampLunar(year: MutableIntState, month: MutableIntState, day: MutableIntState) {
    val info = LunarYearInfo.of(year.intValue)
    // The month is fixed first so the day count is read for a month the year has; e.g. a leap
    // fourth month, -4, becomes 4 in a year without one.
    if (month.intValue !in info.months()) month.intValue = kotlin.math.abs(month.intValue)
    day.intValue = day.intValue.coerceAtMost(info.daysInMonth(month.intValue))
}

/*
 * Builds the confirmed date-time string for a date picker and passes it to onConfirm, always
 * labelled "公历". The gongnongli state chooses the source: 1 uses the solar year, month and day
 * states directly, and any other value converts the lunar states through LunarConverter. Both
 * branches append the shared hour state, and each of month, day and hour goes through
 * DateFormatter.padTwoDigits.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.MutableIntState
import t2.LunarConverter
import x0.DateFormatter

internal class ConfirmDateSelection(
    private val gongnongli: MutableIntState,
    private val onConfirm: (String, String) -> Unit,
    private val currentSelectYearNew: MutableIntState,
    private val currentSelectMonthNew: MutableIntState,
    private val currentSelectDayNew: MutableIntState,
    private val currentSelectHourTY: MutableIntState,
    private val currentSelectYearOld: MutableIntState,
    private val currentSelectMonthOld: MutableIntState,
    private val currentSelectDayOld: MutableIntState
) :
    () -> Unit {
    override fun invoke() {
        // Only the value 1 selects solar input; 0 or any other value falls through to the lunar
        // branch.
        if (gongnongli.intValue == 1) {
            // The string has the form "<year>-<month>-<day> <hour>", with a space before the hour
            // and no minutes.
            onConfirm(
                "公历",
                "${currentSelectYearNew.intValue}-${
                    DateFormatter.padTwoDigits(currentSelectMonthNew.intValue)
                }-${
                    DateFormatter.padTwoDigits(
                        currentSelectDayNew.intValue
                    )
                } ${DateFormatter.padTwoDigits(currentSelectHourTY.intValue)}"
            )
        } else {
            //农历的话，转换为阳历
            val converter =
                LunarConverter(
                    currentSelectYearOld.intValue,
                    currentSelectMonthOld.intValue,
                    currentSelectDayOld.intValue
                )
            // Only year, month and day come from the converted date; the hour is reused unchanged
            // from the picker.
            val solarDate = converter.solar
            onConfirm(
                "公历",
                "${solarDate.year}-${
                    DateFormatter.padTwoDigits(solarDate.month)
                }-${
                    DateFormatter.padTwoDigits(
                        solarDate.day
                    )
                } ${DateFormatter.padTwoDigits(currentSelectHourTY.intValue)}"
            )
        }

    }
}

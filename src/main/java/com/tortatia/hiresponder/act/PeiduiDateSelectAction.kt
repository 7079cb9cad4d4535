/*
 * Confirm handler for a month-then-day picker: the entry of showDateDays at currentSelect is
 * stored in PeiduiActVM, then either the list turns into days or the result goes to confirm. The
 * String argument is unused.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.tortatia.hiresponder.vm.PeiduiActVM

class PeiduiDateSelectAction(
    private val currentSelect: MutableIntState,
    private val isDay: MutableState<Boolean>,
    private val showDateDays: SnapshotStateList<Int>,
    private val activity: PeiduiAct,
    private val vm: PeiduiActVM,
    private val confirm: (String) -> Unit,
    private val isQZDayOrMonth: Pair<Boolean, Boolean>
) : (String) -> Unit {
    override fun invoke(it: String) {
        // First of two steps, taken only while months are shown and the first flag does not limit
        // the pick to a month.
        if (!isDay.value && !isQZDayOrMonth.first) {
            vm.month = showDateDays[currentSelect.intValue]
            isDay.value = true
            //刷新天
            val daysInMonth = PeiduiAct.getDaysInMonth(vm.month)
            val d = vm.day
            // Keeps the earlier day if it fits: day 15 gives index 14, day 31 in a 30-day month
            // falls back to index 0.
            currentSelect.intValue = if (d <= daysInMonth) d - 1 else 0
            showDateDays.clear()
            showDateDays.addAll((1..daysInMonth).toList())
        } else {
            //月/日
            if (isQZDayOrMonth.first) {
                vm.month = showDateDays[currentSelect.intValue]
                confirm.invoke(vm.month.toString())
            } else {
                vm.day = showDateDays[currentSelect.intValue]
                if (isQZDayOrMonth.second) {
                    confirm.invoke(vm.day.toString())
                } else {
                    // With both flags false, month 3 and day 7 give "3-7".
                    confirm.invoke("${vm.month}-${vm.day}")
                }
            }

        }
    }

}

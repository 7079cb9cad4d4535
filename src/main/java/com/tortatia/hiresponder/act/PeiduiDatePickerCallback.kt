/*
 * Handles confirmation in a month-then-day picker. The first confirm stores the month and refills
 * the shared list with that month's days, and a later one stores the day and reports it through
 * confirm. When the first flag of isQZDayOrMonth is set, only a month is picked. When the second
 * is set, only the day is reported.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.tortatia.hiresponder.vm.PeiduiActVM

class PeiduiDatePickerCallback(
    private val currentSelect: MutableIntState,
    private val isDay: MutableState<Boolean>,
    private val showDateDays: SnapshotStateList<Int>,
    private val act: PeiduiAct,
    private val vm: PeiduiActVM,
    private val isQZDayOrMonth: Pair<Boolean, Boolean>,
    private val confirm: (String) -> Unit,
) : (String) -> Unit {

    override fun invoke(it: String) {
        // The String argument is ignored. The chosen value always comes from showDateDays at
        // currentSelect.
        if (isDay.value || isQZDayOrMonth.first) {
            if(isQZDayOrMonth.first){
                vm.month = showDateDays[currentSelect.intValue]
                confirm(vm.month.toString())
            }else {
                vm.day = showDateDays[currentSelect.intValue]
                if(isQZDayOrMonth.second){
                    confirm(vm.day.toString())
                }else {
                    confirm("${vm.month}-${vm.day}")
                }
            }
        } else {
            // Month stage: confirm is not called yet. The list and the selection switch over to
            // days.
            vm.month = showDateDays[currentSelect.intValue]
            isDay.value = true
            val daysInMonth = act.getDaysInMonth(vm.month)
            // Keeps the earlier day selected if the new month has it: day 15 gives index 14, but
            // day 31 in a 30-day month falls back to index 0, which is day 1.
            currentSelect.intValue = if (vm.day <= daysInMonth) {
                vm.day - 1
            } else {
                0
            }
            showDateDays.clear()
            showDateDays.addAll((1..daysInMonth).toList())
        }
    }
}

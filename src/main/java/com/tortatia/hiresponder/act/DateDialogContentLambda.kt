/*
 * Builds the body of a date picker dialog as a white rounded card in which a grid and a confirm
 * button share one selected-index state. The grid lists showDateDays through DateGridBuilder,
 * which receives currentSelect and the view model so that taps can change the selection. Because
 * the button label below reads currentSelect.intValue, any change to the selection recomposes it.
 * Confirmation goes through DateConfirmLambda, which is handed every piece of state this class
 * holds together with the confirm callback.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tortatia.hiresponder.vm.PeiduiActVM
import com.tortatia.hiresponder.widget.VerticalSpacer

/**
 * Content of the date picker dialog: a title, a six-column grid of days and a confirm button.
 */
class DateDialogContentLambda(
    private val currentSelect: MutableIntState,
    private val isDay: MutableState<Boolean>,
    private val showDateDays: SnapshotStateList<Int>,
    private val act: PeiduiAct,
    private val vm: PeiduiActVM,
    private val isQZDayOrMonth: m3.f_2<*>,
    private val confirm: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(16.dp))
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                VerticalSpacer(height = 25.0.dp)
                Text(
                    text = "选择日期",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
                VerticalSpacer(13.0.dp)
                // With six fixed columns, 31 days fill six rows: five full rows of six, then a
                // last row holding one day.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(6),
                    modifier = Modifier.padding(horizontal = 10.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    content = DateGridBuilder(
                        showDateDays,
                        this@Column,
                        currentSelect,
                        vm
                    )
                )
                // This gap before the button is smaller than the zodiac dialog's.
                VerticalSpacer(height = 24.0.dp)
                // The label is the day at the selected index, so currentSelect must lie within
                // showDateDays; an empty list or an out-of-range index throws here. For example,
                // with showDateDays [1, 2, 3] and index 2 the button reads "3".
                act.submitBtnOfDialog(
                    vm,
                    96,
                    DateConfirmLambda(currentSelect, isDay, showDateDays, act, vm, isQZDayOrMonth, confirm),
                    showDateDays[currentSelect.intValue].toString()
                )
                VerticalSpacer(height = 24.0.dp)
            }
        }
    }
}

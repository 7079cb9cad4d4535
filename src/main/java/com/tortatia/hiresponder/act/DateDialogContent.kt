/*
 * Renders the day-picker dialog: a titled six-column grid of day cells from showDateDays, with a
 * confirm button below. Tapping a cell writes its position into currentSelect, which both
 * highlights the cell and picks the value shown on the confirm button. Confirming hands all the
 * shared state to PeiduiDateSelectAction together with confirm and isQZDayOrMonth, so the dialog
 * itself stores nothing.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tortatia.hiresponder.vm.PeiduiActVM
import com.tortatia.hiresponder.widget.Spacer

@Composable
fun DateDialogContent(
    currentSelect: MutableIntState,
    isDay: MutableState<Boolean>,
    showDateDays: SnapshotStateList<Int>,
    act: PeiduiAct,
    vm: PeiduiActVM,
    confirm: (String) -> Unit,
    isQZDayOrMonth: Pair<Boolean, Boolean>
) {
    Box (
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(16.dp))
    ){
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(25.dp)
            Text("选择日期", fontSize = 18.sp, fontWeight = FontWeight.Medium)
            Spacer(13.dp)
            // Six fixed columns, so a 31-day list lays out as five full rows plus one row holding
            // a single cell.
            LazyVerticalGrid(
                columns = GridCells.Fixed(6),
                modifier = Modifier.padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                items(showDateDays.size) {
                        index ->
                    val day = showDateDays[index]
                    val displayText = "${day}日"

                    // Keyed on the selected position, so isSelected is recomputed whenever the
                    // selection moves; currentSelect.value and intValue read the same state.
                    val isSelected = remember(currentSelect.value) {
                        index == currentSelect.value
                    }
                    // Each cell is 50dp square, and the 5dp padding on every side leaves a 40dp
                    // area for the fill and the border.
                    Box(
                        Modifier.size(50.dp).padding(horizontal = 5.dp).padding(top = 5.dp, bottom = 5.dp)
                            .background(
                                if (isSelected) Color(245, 236, 233) else Color(
                                    243,
                                    243,
                                    243
                                ),
                                RoundedCornerShape(16.dp)
                            )
                            .drawBehind {
                                // The stroke is centred on its path, so offsetting by half the
                                // width and shrinking the size by the full width keeps the 1dp
                                // border inside the cell.
                                val borderWidth = 1.dp
                                // Unselected cells draw a transparent border, so selection changes
                                // only the colour and never the cell's size.
                                drawRoundRect(
                                    color = if (isSelected) Color(0, 194, 157) else Color.Transparent,
                                    topLeft = Offset(borderWidth.toPx() / 2, borderWidth.toPx() / 2),
                                    size = Size(
                                        width = size.width - borderWidth.toPx(),
                                        height = size.height - borderWidth.toPx()
                                    ),
                                    cornerRadius = CornerRadius(30.dp.toPx(), 30.dp.toPx()),
                                    style = androidx.compose.ui.graphics.drawscope.Stroke(
                                        width = borderWidth.toPx()
                                    )
                                )
                            }
                            .pointerInput(Unit) {
                                // A tap stores the cell's position in the list, not its day
                                // number; the confirm button turns it back into a day.
                                detectTapGestures {
                                    currentSelect.intValue = index
                                }
                            }
                    ) {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center
                        ) {
                            Text(displayText, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                        }
                    }
                }
            }
            Spacer(24.dp)
            // Reads the day at the selected position as the button text, so currentSelect must be
            // a valid index: with an empty list, or position 30 in a 30-day list, the lookup
            // throws. The press is handled by PeiduiDateSelectAction, built from the same state.
            act.renderSubmitDialogBtn(vm, 96, PeiduiDateSelectAction(currentSelect, isDay, showDateDays, act, vm,confirm,isQZDayOrMonth), showDateDays[currentSelect.intValue].toString())
            Spacer(24.dp)
        }
    }
}

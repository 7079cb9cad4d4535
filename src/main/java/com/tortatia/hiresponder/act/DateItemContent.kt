/*
 * Draws one rounded day cell of a date grid. The cell is highlighted when the shared currentSelect
 * value equals its index, and a click runs a SelectIndexAction2 built for that index. The cell
 * reads currentSelect during composition, so a change to it recomposes every cell that reads it.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.PeiduiActVM

class DateItemContent(
    private val columnScope: ColumnScope,
    private val currentSelect: MutableIntState,
    private val index: Int,
    private val vm: PeiduiActVM,
    private val day: Int,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // remember keyed on index keeps one click action per cell across recompositions and
        // rebuilds it only if the index changes.
        Box(
            modifier = with(columnScope) {
                Modifier
                    .padding(start = 5.dp, top = 12.dp, end = 5.dp)
                    .height(36.dp)
                    .weight(1f)
            }
                // the selected day is drawn with the view model's highlight colour
                .background(
                    color = colorResource(id = if (currentSelect.intValue == index) vm.categoryColor() else R.color.gray_F3),
                    shape = RoundedCornerShape(18.dp)
                )
                .clickable(onClick = remember(index) { SelectIndexAction2(currentSelect, index) }),
            contentAlignment = Alignment.Center
        ) {
            // With currentSelect at 2, the cell with index 2 gets white text on the category
            // colour, and every other cell gets black_010106 text on gray_F3.
            Text(
                text = day.toString(),
                color = colorResource(id = if (currentSelect.intValue == index) R.color.white else R.color.black_010106),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

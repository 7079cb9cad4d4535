/*
 * Draws one clickable numbered cell in a column, where a MutableIntState shared by the caller
 * holds the selected index. Clicking writes this cell's index into that state. Because every cell
 * reads the state while composing, each cell recomposes when it changes, so only the cell whose
 * index matches shows vm.categoryColor() with white text, and the others show gray with dark text.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.PeiduiActVM

@OptIn(ExperimentalFoundationApi::class)
internal class DateCellContent(
    private val columnScope: ColumnScope,
    private val currentSelect : MutableIntState,
    private val index : Int,
    private val vm: PeiduiActVM,
    private val number: Int
) {


    @Composable
    operator fun invoke(p1: LazyGridItemScope) {

        // Running inside columnScope is what makes weight, an extension available only on
        // ColumnScope, usable here outside a Column content lambda.
        Box(modifier = columnScope
            .run {
                Modifier.padding(
                    start = 5.dp,
                    top = 12.dp,
                    end = 5.dp,
                    bottom = 0.dp
                ).height(36.dp)
                    .weight(1f)

            }
            .background(color = colorResource(id = if (currentSelect.intValue == index) vm.categoryColor() else R.color.gray_F3))
            .clickable { currentSelect.intValue = index },
            contentAlignment = Alignment.Center) {
            // The text color depends on the same index check as the background, so the selected
            // cell's white text contrasts with its category fill.
            Text(
                text = number.toString(),
                color = colorResource(id = if (currentSelect.intValue == index) R.color.white else R.color.black_010106),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )

        }

    }
}

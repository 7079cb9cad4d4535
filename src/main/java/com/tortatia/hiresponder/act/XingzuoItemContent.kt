/*
 * Draws one selectable cell of a lazy grid as a rounded pill, with the label s centered inside it.
 * The cell takes a weighted share of the enclosing column. Selection is shared through
 * currentSelect: the cell compares currentSelect.intValue with its own index to choose both the
 * background and text colors. Because it reads that state, the cell recolors when the value
 * changes. A click runs SelectIndexAction3, which is built from the same state and index.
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.PeiduiActVM

/**
 * columnScope supplies weight, index is this cell's position, and s is its label.
 */
class XingzuoItemContent(
    val columnScope: ColumnScope,
    val currentSelect: MutableIntState,
    val index: Int,
    val vm: PeiduiActVM,
    val s: String,
) : (LazyGridItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) {
        // The body runs unless the masked flags equal 16 while the composer is skipping.
        if ((changed and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2113842416,
                    changed,
                    -1,
                    "com.tortatia.hiresponder.act.PeiduiAct.XingzuoDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PeiduiAct.kt:550)"
                )
            }
            (@Composable { Box(modifier = with(columnScope) {
                Modifier
                    .padding(start = 8.dp, top = 14.dp, end = 8.dp)
                    .height(36.dp)
                    .weight(1f)
            }
                .background(
                    colorResource(if (currentSelect.intValue == index) vm.categoryColor() else R.color.gray_F3),
                    RoundedCornerShape(18.dp)
                )
                .clickable(
                    onClick = remember(index) {
                        // Kept per index through remember(index); currentSelect is not part of the
                        // key.
                        SelectIndexAction3(
                            currentSelect, index
                        )
                    }
                ), contentAlignment = Alignment.Center) {
                // The text color follows the same selection test as the background: white when
                // selected, black_010106 otherwise.
                Text(
                    text = s,
                    color = colorResource(if (currentSelect.intValue == index) R.color.white else R.color.black_010106),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
            } } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        // Skipping keeps the earlier colors and label until the group is recomposed.
        composer.skipToGroupEnd()
    }
}

/*
 * Draws one rounded, clickable text option whose look depends on whether its index matches a
 * selection index held in a MutableIntState. All items built with the same state share one
 * selection. The background colour comes from the view model when selected and a fixed gray
 * otherwise. Clicking runs an action built from that shared state and this item's index.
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.PeiduiActVM

/**
 * One instance covers one option: t is the label shown and index is compared against currentSelect
 * to decide whether it is selected.
 */
class XingzuoOptionItem(
    private val columnScope: ColumnScope,
    private val currentSelect: MutableIntState,
    private val index: Int,
    private val peiduiVm: PeiduiActVM,
    private val t: String
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // Reading intValue here makes the item recompose when the shared selection changes; for
        // example, currentSelect 2 with index 2 gives selected true, and every other index gives
        // false.
        val selected = currentSelect.intValue == index
        Box(
            modifier = with(columnScope) {
                Modifier
                    .padding(
                        start = 8.dp,
                        end = 8.dp,
                        top = 14.dp,
                        bottom = 0.dp
                    )
                    .height(36.dp)
                    .weight(1f)
            }
                .clip(RoundedCornerShape(18.dp))
                .background(
                    colorResource(
                        id = if (selected) {
                            // categoryColor() must return a colour resource id, because
                            // colorResource takes it directly.
                            peiduiVm.categoryColor()
                        } else {
                            R.color.gray_F3
                        }
                    )
                )
                .clickable(onClick = remember(index) { SelectIndexAction(currentSelect, index) }),
            contentAlignment = Alignment.Center
        ) {
            // The label is white when selected and black otherwise.
            Text(
                text = t,
                color = colorResource(id = if (selected) R.color.white else R.color.black_010106),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

/*
 * Draws one selectable pill in a lazy grid: a rounded box showing s whose colours depend on
 * whether currentSelect equals this item's index. Tapping writes this index into the shared
 * currentSelect. On the next composition, the previously selected item and this one both change
 * colour.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tortatia.hiresponder.R

class ShengxiaoItemContent(
    private val thisColumn: ColumnScope,
    private val currentSelect: MutableIntState,
    private val index: Int,
    private val s: String
) : @Composable (LazyGridItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        Box(
            modifier = with(thisColumn) {
                Modifier.padding(start = 14.dp, top = 14.dp, end = 14.dp)
                    .height(36.dp)
                    .weight(1f)
            }
                .clip(RoundedCornerShape(18.dp))
                .background(
                    if (currentSelect.intValue == index) {
                        colorResource(R.color.blue_8566FF)
                    } else {
                        colorResource(R.color.gray_F3)
                    }
                )
                .clickable { currentSelect.intValue = index },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = s,
                fontSize = 14.sp,
                color = colorResource(
                    if (currentSelect.intValue == index) {
                        R.color.white
                    } else {
                        R.color.black_010106
                    }
                ),
                fontWeight = FontWeight.Medium
            )
        }
    }
}

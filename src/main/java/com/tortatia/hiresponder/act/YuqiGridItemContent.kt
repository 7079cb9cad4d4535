/*
 * Draws one grid cell for a yuqi option as a white rounded row of 36dp height. The row holds the
 * option's icon and type label, centered horizontally. Clicking the cell runs
 * SearchItemSelectAction with the act, this entry and the shared visibility state. The icon and
 * label are read from the view model's yuqiOptions at the given index, so the index must be within
 * that list.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.clickable
import coil.compose.AsyncImage

import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.beans.Yuqi
import com.tortatia.hiresponder.vm.SearchListActVM

class YuqiGridItemContent(
    private val columnScope: ColumnScope,
    private val act: HomeSearchListAct,
    private val yuqi: Yuqi,
    private val visible: MutableState<Boolean>,
    private val index: Int
) {

    @Composable
    operator fun invoke(
        itemScope: LazyGridItemScope,
    ) {
        Row(
            modifier = with(columnScope) {
                Modifier
                    .padding(start = 6.dp, top = 12.dp, end = 6.dp, bottom = 0.dp)
                    .weight(1f)
            }
                .height(36.dp)
                .background(
                    Color.White, RoundedCornerShape(8.dp)
                )
                .clickable(onClick = SearchItemSelectAction(act, yuqi, visible)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This spacer and the one at the end take equal shares of the leftover width, which
            // keeps the icon and text centered.
            Box(modifier = Modifier.weight(1f))
            AsyncImage(
                model = (act.getViewModel() as SearchListActVM).yuqiOptions[index].icon,
                modifier = Modifier.size(17.dp),
                contentDescription = null
            )
            Text(
                text = (act.getViewModel() as SearchListActVM).yuqiOptions[index].type ?: "",
                modifier = Modifier.padding(start = 4.dp),
                color = colorResource(id = R.color.black_010106),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
            // This is the trailing spacer that balances the leading one.
            Box(modifier = Modifier.weight(1f))
        }
    }
}

/*
 * Draws one tappable grid cell for a Yuqi entry: a row with a 17dp icon and a 12sp label between
 * equal spacers. Clicks go to a HuaSuListYuqiSelectAction built from the activity, the constructor
 * yuqi and the shared visible state. The icon and label are read from the activity's
 * HuaSuListActVM list at index.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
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
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.beans.Yuqi
import com.tortatia.hiresponder.vm.HuaSuListActVM

internal class HuaSuYuqiGridItem(
    private val column: ColumnScope,
    private val act: HuaSuListAct,
    private val yuqi: Yuqi,
    private val visible: MutableState<Boolean>,
    private val index: Int
) {

    @Composable
    operator fun invoke(
        scope: LazyGridItemScope
    ) {
        // The chain is built with(column) because weight(1f) here is a ColumnScope extension and
        // is unavailable outside that scope.
        val modifier = with(column) {
            androidx.compose.material.a_2.f(
                8,
                Modifier
                    .padding(start = 6.dp, end = 6.dp, top = 12.dp)
                    .weight(1f)
                    .height(36.dp),
                Color.White
            ).clickable(onClick = HuaSuListYuqiSelectAction(act, yuqi, visible))
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
        ) {
            // This spacer and the one after the text both have weight 1f, so spare width splits
            // evenly and the icon and label stay centered.
            Box(modifier = Modifier.weight(1f))
            // The cast fails if the activity holds another view model type, and index must lie
            // within yuqiList.
            val item = (act.getViewModel() as HuaSuListActVM).yuqiList[index]
            coil.compose.e0_2.b(
                item.icon,
                Modifier.size(17.dp),
                null
            )
            // A null type shows as empty text.
            Text(
                text = item.type ?: "",
                fontSize = 12.sp,
                color = colorResource(id = R.color.black_010106),
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(start = 4.dp)
            )
            Box(modifier = Modifier.weight(1f))
        }
    }
}

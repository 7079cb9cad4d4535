/*
 * Draws one entry of the frequent-questions staggered grid as a rounded, bordered row with a small
 * icon and the question text at the given index. The text is read from homeUI's current
 * frequentAsks list on each composition, so the index must stay below that list's size.
 * FrequentAsksGridContent keeps this true by using the list size as the item count. Tapping the
 * row runs a FrequentAskClick built from the same fragment, state and index.
 */
package com.tortatia.hiresponder.frm

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.beans.HomeUIbackBean

class FrequentAskItemContent(
    val homeUI: MutableState<HomeUIbackBean>,
    val fm: HomeFM
) {
    @Composable
    operator fun invoke(
        scope: LazyStaggeredGridItemScope,
        index: Int
    ) {
        // The click handler is only recreated when the fragment or the item index changes
        val fa = remember(fm, index) {FrequentAskClick(fm,homeUI, index)}
        Row(
            modifier = Modifier.padding(start = if (index<2) 16.dp else 0.dp, top = 12.dp, end = 16.dp, bottom = 0.dp)
                .border(
                    border = BorderStroke(1.dp, colorResource(R.color.gray_EB)),
                    shape = RoundedCornerShape(18.dp)
                )
                .clickable(onClick = fa),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                modifier = Modifier.padding(start = 14.dp).size(14.dp),
                painter = painterResource(R.mipmap.huati_jing),
                contentDescription = null
            )
            Text(
                modifier = Modifier.padding(start = 4.dp, end = 12.dp),
                text = homeUI.value.frequentAsks[index],
                color = colorResource(R.color.black_010106),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/*
 * Draws one frequently asked question inside a staggered grid item as a rounded, bordered chip
 * holding an icon and the question text. The text is looked up by index in the shared home UI
 * state. The click handler is a FrequentAskClick built from the same state, fm and index, and it
 * chooses between login, the VIP screen and search.
 */
package com.tortatia.hiresponder.fragment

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
import com.tortatia.hiresponder.beans.HomeUIBackBean2

@Composable
fun LazyStaggeredGridItemScope.FrequentAskItem(
    homeUI: MutableState<HomeUIBackBean2>,
    fm: HomeFM,
    index: Int
) {
    // This is the same lookup the click handler makes, so the text shown matches the text
    // searched. A null list shows an empty chip.
    val askText = homeUI.value.frequentAsks?.get(index) ?: ""
    // Indices 0 and 1 get a 16dp start inset, while every item keeps a 16dp end gap; for example,
    // index 2 starts at 0dp. The remembered click handler is keyed only on fm and index, so a new
    // homeUI object alone does not rebuild it.
    Row(
        modifier = Modifier
            .padding(
                start = if (index < 2) 16.dp else 0.dp,
                top = 12.dp,
                end = 16.dp
            )
            .border(1.dp, colorResource(id = R.color.gray_EB), RoundedCornerShape(18.dp))
            .clickable(onClick = remember(fm, index) { FrequentAskClick(fm, homeUI, index) }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.mipmap.huati_jing),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 14.dp)
                .size(14.dp)
        )
        Text(
            text = askText,
            modifier = Modifier
                .padding(start = 4.dp, end = 12.dp),
            color = colorResource(id = R.color.black_010106),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/*
 * Draws one lazy-grid cell: a white, rounded, 32dp-high box with the search text centred in black
 * at 13sp. Tapping it runs HuaSuSearchAction with that text.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tortatia.hiresponder.R

@Composable
fun LazyGridItemScope.HuaSuItemContent(fm: HuaSuFM, searchText: String) {
    // Padding comes before background, so the 7dp side gaps and 12dp top gap sit outside the white
    // rounded area, and the 32dp height applies inside them.
    Box(modifier = Modifier
        .padding(start = 7.dp, top = 12.dp, end = 7.dp, bottom = 0.dp)
        .background(Color.White, RoundedCornerShape(16.dp))
        .height(32.dp)
        .clickable(onClick = remember(fm, searchText) { HuaSuSearchAction(fm, searchText) }),
        contentAlignment = Alignment.Center) {
        Text(
            text = searchText, color = colorResource(
                id = R.color.black_010106
            ), fontSize = 13.sp
        )
    }
}

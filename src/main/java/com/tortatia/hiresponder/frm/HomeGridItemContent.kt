/*
 * Draws one clickable grid cell from a (drawable id, title) pair and sends taps to a
 * HomeFmItemClickHandler built from the fragment and that pair.
 */
package com.tortatia.hiresponder.frm

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One cell of the home grid: an icon with its title below it. */
class HomeGridItemContent(
    private val fm: HomeFM,
    private val item: Pair<Int, String>
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .padding(top = 20.dp)
                .height(66.dp)
                .clickable(onClick = remember(fm, item) { HomeFmItemClickHandler(fm, item) }),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = item.first),
                contentDescription = null,
                modifier = Modifier.size(44.dp)
            )
            Text(
                text = item.second,
                modifier = Modifier.padding(top = 7.dp),
                fontSize = 12.sp
            )
        }
    }
}

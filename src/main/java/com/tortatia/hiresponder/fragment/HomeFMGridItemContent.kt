/*
 * Draws one home grid cell: an icon loaded from btm.icon above the btm.type label, inside a
 * clickable column. Tapping the cell runs a HomeBtmClick for the same fragment and entry. The cell
 * content is kept as a composable lambda, and invoke calls it with the composer and flags it is
 * given.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.tortatia.hiresponder.beans.HomeUIBackBean2

class HomeFMGridItemContent(private val fm: HomeFM, private val btm: HomeUIBackBean2.Btm) :
    Function3<LazyGridItemScope, Composer, Int, Unit> {
    /**
     * Built once per instance, so the fm and btm it captures stay fixed for this cell.
     */
    private val content: @Composable () -> Unit = {
        Column(
            Modifier
                .padding(top = 20.dp)
                .height(66.dp)
                .clickable(onClick = remember(fm, btm) {
                    HomeBtmClick(fm, btm)
                }), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The null content description gives the icon no accessibility text; the label below
            // it is the visible text.
            AsyncImage(btm.icon, null, Modifier.size(44.dp))

            Text(btm.type, modifier = Modifier.padding(top = 7.dp), fontSize = 12.sp)
        }
    }

    /**
     * The LazyGridItemScope argument p1 is ignored. Only the composer and the Int flags are passed
     * on to the stored content.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: LazyGridItemScope, p2: Composer, p3: Int) =
        (content as (Composer, Int) -> Unit)(p2, p3)
}

/*
 * Draws one purchase-record chip for a FackBuyItem. The chip is a rounded white_a50 pill with a
 * 0.5 dp white border, holding the item's header image and its text. VipBuyItemsRow creates one
 * chip per entry and invokes it inside a lazy list item scope.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.beans.FackBuyItem

// Content of one item in the buy-item LazyRow
class VipBuyItemRow(private val item: FackBuyItem) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // The 18 dp end padding comes first in the chain, so it lies outside the background and
        // border. It spaces the chips apart rather than widening them.
        val sizeModifier = Modifier.padding(end = 18.dp).height(28.dp)
        val white50 = colorResource(id = R.color.white_a50)
        // A 14 dp corner radius is half the 28 dp height, which turns the ends into full
        // semicircles. The trailing 4 dp and 9 dp padding is applied inside the border.
        val rowModifier = sizeModifier.background(white50, RoundedCornerShape(14.dp))
            .border(0.5.dp, Color.White, RoundedCornerShape(14.dp)).padding(start = 4.dp, end = 9.dp)
        // CenterVertically lines up the 20 dp image and the 11 sp text on the 28 dp row's midline.
        Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
            // A null contentDescription leaves the image out of accessibility services.
            Image(
                painter = painterResource(id = item.header),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            // The 6 dp start padding separates the text from the image.
            Text(
                text = item.text,
                modifier = Modifier.padding(start = 6.dp),
                color = colorResource(id = R.color.gray_646569),
                fontSize = 11.sp
            )
        }
    }
}

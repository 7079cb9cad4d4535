/*
 * Draws a fixed add tile for a lazy grid: a white rounded square holding photo_icon and a label.
 * Tapping it starts MomentPicStoragePermissionRequest for the act. invoke is a member extension of
 * LazyGridItemScope. A caller must therefore be inside a grid item and bring this object into
 * scope, for example with(addItem) { invoke() }.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tortatia.hiresponder.R

class MomentPicAddItem(private val act: MomentPicAct) {
    @Composable
    operator fun LazyGridItemScope.invoke() {
        // Padding comes before the size, so the 4 dp lies outside the box. The tile takes 104 by
        // 104 dp, while the white background, 12 dp corners and click area cover only the inner 96
        // dp square.
        Column(
            modifier = Modifier
                .padding(4.dp)
                .width(96.dp)
                .height(96.dp)
                .background(color = Color.White, shape = RoundedCornerShape(12.dp))
                .clickable(onClick = MomentPicStoragePermissionRequest(act)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 23 dp top padding, a 30 dp icon, 8 dp and a 12 sp label stack inside the 96 dp tile,
            // centred horizontally.
            Image(
                painter = painterResource(R.mipmap.photo_icon),
                contentDescription = "photo_icon",
                modifier = Modifier
                    .padding(top = 23.dp)
                    .size(30.dp)
            )
            Text(
                "添加照片",
                modifier = Modifier.padding(top = 8.dp),
                color = colorResource(R.color.black_010106),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

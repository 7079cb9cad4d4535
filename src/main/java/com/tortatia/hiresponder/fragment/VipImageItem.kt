/*
 * Shows one grid-cell image, loaded by Coil's AsyncImage from the img string.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

class VipImageItem(private val img:String) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // FillBounds stretches the image to exactly 160 by 74 dp, ignoring its aspect ratio. The 6
        // dp padding sits outside that size.
        AsyncImage(img, null, modifier = Modifier.padding(6.dp).size(width = 160.dp, height = 74.dp) , contentScale = ContentScale.FillBounds)
    }
}

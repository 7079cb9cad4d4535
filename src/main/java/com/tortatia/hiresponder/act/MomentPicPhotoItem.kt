/*
 * Draws one photo tile for a lazy grid: a rounded white box holding the image loaded from picUrl,
 * with a small delete icon pinned to its top-right corner. The class is itself a composable
 * grid-item lambda, so an instance can be passed where a grid expects item content; the scope it
 * receives is not used. Tapping the icon runs a ToggleMomentPicAction built from the view model,
 * this tile's index and the activity.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.MomentPicActVM

class MomentPicPhotoItem(
    private val picUrl: String?,
    private val momentPicVm: MomentPicActVM,
    private val index: Int,
    private val act: MomentPicAct
) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // Padding comes before size, so each tile takes 104 dp in the grid: a 96 dp box with 4 dp
        // around every side.
        Box(
            modifier = Modifier
                .padding(4.dp)
                .size(96.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Color.White)
        ) {
            // The photo is cropped to fill the square and clipped with the box's own radius, so
            // its corners follow the rounded tile.
            Image(
                painter = rememberAsyncImagePainter(picUrl),
                contentDescription = "selectedImg",
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(10.dp)),
                contentScale = ContentScale.Crop
            )
            Image(
                painter = painterResource(id = R.mipmap.delete_photo),
                contentDescription = "delete",
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.TopEnd)
                    .clickable(onClick = ToggleMomentPicAction(momentPicVm, index, act))
            )
        }

    }
}

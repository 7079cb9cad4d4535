/*
 * Builds the moment-picture screen as content that a host can call directly as a Function2 taking
 * a Composer and changed flags. A full-width background image comes first, then a column holding a
 * title bar, one of three bodies chosen from the view model's picture list and loading flag, and a
 * bottom action button. Click handlers are callable objects built from the activity and view
 * model. The state values are read during composition, so changes to them redraw the screen.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.MomentPicActVM
import com.tortatia.hiresponder.widget.TitleBar
import com.tortatia.hiresponder.widget.VerticalSpacer

/**
 * The view model's pictures, loading and message state decide what is drawn, and the activity is
 * the source that every click handler here is built from.
 */
class MomentPicContent(
    private val vm: MomentPicActVM,
    private val act: MomentPicAct,
) : Function2<Composer?, Int, Unit> {
    /**
     * The background image and the column are emitted as siblings, so how they stack depends on
     * the layout that calls this content.
     */
    private val content: @Composable () -> Unit = {
            Image(
                painterResource(R.mipmap.moment_pic_bg),
                null,
                Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillBounds,
            )
            Column(
                verticalArrangement = Arrangement.Top,
                content = {
                    VerticalSpacer(25.dp)
                    TitleBar(
                        MomentPicClickLambda(act),
                        "朋友圈智能配文",
                        { MomentPicRegenerateLambda(vm, act).invoke() },
                    )
                    val picSize = vm.pictures.size
                    val loadingState = vm.loading
                    val pictures = vm.pictures
                    if ((picSize == 1)) {
                        // Exactly one entry in pictures shows a tappable white card whose click
                        // runs the storage permission handler. This branch does not check the
                        // loading flag, so with one entry the card is shown even while loading.
                        Box(
                            modifier = Modifier
                                .padding(16.dp, 17.dp)
                                .fillMaxWidth()
                                .height(110.dp)
                                .background(
                                    color = Color.White, shape = RoundedCornerShape(16.dp)
                                )
                                .clickable(onClick = MomentPicStoragePermissionLambda(act)),
                            content = {
                                Column(
                                    modifier = Modifier.align(Alignment.Center),
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                    content = {
                                        Image(
                                            painter = painterResource(id = R.mipmap.photo_icon),
                                            contentDescription = "photo_icon",
                                            modifier = Modifier.size(30.dp),
                                        )
                                        Text(
                                            "添加照片",
                                            color = colorResource(R.color.black_010106),
                                            fontSize = 17.sp,
                                            fontWeight = FontWeight.Medium,
                                            modifier = Modifier.padding(top = 8.dp)
                                        )
                                    }
                                )
                            })
                    } else if (pictures.size <= 9 && !loadingState.value) {
                        // This branch is reached with zero entries, or with two to nine entries
                        // while not loading. Three fixed columns give at most three rows for nine
                        // entries, and the grid does not scroll on its own because user scrolling
                        // is off.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(3),
                            modifier = Modifier
                                .padding(12.dp, 13.dp, 12.dp, 0.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceAround,
                            userScrollEnabled = false,
                            content = MomentPicGridContent(vm, act),
                        )
                    } else {
                        // This branch handles every other case: more than nine entries, or loading
                        // with any count except one. For example, four entries while loading land
                        // here and show the message text instead of the grid. The first padding is
                        // a margin outside the white rounded background, while the padding after
                        // verticalScroll insets the text inside the scrolling area, so swapping
                        // their order changes both spacing and scroll bounds.
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier
                                .padding(16.dp, 17.dp)
                                .fillMaxWidth()
                                .background(
                                    color = Color.White, shape = RoundedCornerShape(16.dp)
                                )
                                .verticalScroll(rememberScrollState())
                                .padding(16.dp, 26.dp),
                        ) {
                            // Reading message.value here makes the card recompose when the text
                            // changes. The minimum height keeps the card from collapsing when the
                            // text is short or empty.
                            Text(
                                text = vm.message.value,
                                modifier = Modifier
                                    .heightIn(min = 190.dp),
                                fontSize = 16.sp,
                                color = colorResource(R.color.black_010106)
                            )
                            // Copies the shown text through a handler built from the view model
                            // and activity. Its label is the shared composable held in
                            // MomentPicComposables.
                            TextButton(
                                onClick = CopyTextClickAction(vm, act),
                                border = BorderStroke(
                                    0.5.dp,
                                    colorResource(id = R.color.purple_8566FF)
                                ),
                                content = MomentPicComposables.composableFirst,
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .width(88.dp)
                                    .height(32.dp),
                                contentPadding = PaddingValues(0.dp)
                            )
                        }
                    }
                    if (!loadingState.value) {
                        // Appears only when loading is false, so the screen has no bottom button
                        // during loading. Its background uses the lighter purple when exactly one
                        // entry exists and the stronger purple otherwise.
                        TextButton(
                            onClick = MomentPicActionRunner(act),
                            modifier = Modifier
                                .padding(30.dp, 64.dp)
                                .fillMaxWidth()
                                .height(50.dp)
                                .background(
                                    color = colorResource(
                                        if (pictures.size == 1) R.color.purple_D8CEFF else R.color.purple_8566FF
                                    ),
                                    shape = RoundedCornerShape(25.dp)
                                ),
                            content = MomentPicComposables.composableSecond,
                        )
                    }
                }
            )
    }

    /**
     * At runtime a composable no-argument lambda also takes the Composer and the changed-flags
     * Int, so this unchecked cast lets callers invoke it as a plain Function2.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer?, p2: Int) = (content as (Composer?, Int) -> Unit)(p1, p2)
}

package com.tortatia.hiresponder.frm

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.staggeredgrid.LazyHorizontalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.beans.HomeUIbackBean
import com.tortatia.hiresponder.vm.HomeFMVM
import com.tortatia.hiresponder.widget.HomeTopUI
import com.tortatia.hiresponder.widget.HorizontalSpacer
import com.tortatia.hiresponder.widget.VerticalSpacer
import kotlin.jvm.internal.Lambda

/**
 * Draws the scrollable home content. A full-width background picture sits under a column with the
 * header, two large tiles, a row of icon shortcuts, a two-row strip of questions and the
 * fun-features section. The sex state picks the male artwork when its value is 1 and the female
 * artwork for any other value. homeUI supplies the header data and the question list. Every tap is
 * forwarded to a method on fm with a tile number, icon index or question text. Both states are
 * read during composition, so a change to either recomposes this content.
 */
class HomeUiContentLambda constructor(
    private val sex: MutableIntState,
    private val homeUI: MutableState<HomeUIbackBean>,
    private val fm: HomeFM,
    private val vm: HomeFMVM,
    private val horImgs: Array<Int>
) : Lambda<Unit>(2) {
    @Composable
    operator fun invoke() {
        // Box stacks its children, so the 800dp background image is drawn first and the column is
        // layered over it, and the whole stack scrolls vertically.
        Box(
            Modifier
                .verticalScroll(rememberScrollState())
                .background(Color.White)
        ) {
            // This is a decorative background with a null content description, and FillWidth
            // scales the picture to match the full width inside the fixed 800dp height.
            Image(
                painter = painterResource(
                    if (sex.intValue == 1) R.mipmap.home_bg_male
                    else R.mipmap.home_bg_female
                ),
                null,
                Modifier
                    .fillMaxWidth()
                    .height(800.dp), contentScale = ContentScale.FillWidth
            )
            Column(
                Modifier.fillMaxSize().wrapContentSize(),
                Arrangement.Top,
                Alignment.CenterHorizontally
            ) {
                // Because homeUI.value is read here, assigning a new HomeUIbackBean to the state
                // recomposes the header.
                HomeTopUI(sex.intValue, homeUI.value)
                VerticalSpacer(24.dp)
                // Both tiles carry weight(1f), so the width left after the 8dp spacer is split
                // equally. In a 360dp row, each element gets (360 - 8) / 2 = 176dp, and 16dp of
                // that is padding, which leaves a 160dp image.
                Row(Modifier.fillMaxWidth()) {
                    Image(
                        painter = painterResource(
                            if (sex.intValue == 1) R.mipmap.home_big_male1
                            else R.mipmap.home_big_female1
                        ),
                        null,
                        Modifier
                            .padding(start = 16.dp)
                            .height(93.dp)
                            .weight(1f)
                            .clickable {
                                // The two tiles differ only in the number passed to
                                // toDialogZidongjuxi, here 1 and 2 for the second tile.
                                fm.toDialogZidongjuxi(1)
                            },
                        contentScale = ContentScale.FillBounds
                    )
                    HorizontalSpacer(8.dp)
                    Image(
                        painter = painterResource(
                            if (sex.intValue == 1) R.mipmap.home_big_male2
                            else R.mipmap.home_big_female2
                        ),
                        null,
                        Modifier
                            .padding(end = 16.dp)
                            .height(93.dp)
                            .weight(1f)
                            .clickable {
                                fm.toDialogZidongjuxi(2)
                            }, contentScale = ContentScale.FillBounds
                    )
                }

                VerticalSpacer(12.dp)
                Row(
                    Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Each resource id in horImgs becomes a fixed 77x80dp image, and SpaceBetween
                    // puts the first and last images at the padded edges and spreads the gaps
                    // evenly between them.
                    horImgs.forEachIndexed { index, i ->
                        Image(
                            painter = painterResource(i),
                            null,
                            Modifier
                                .size(77.dp, 80.dp)
                                .clickable {
                                    // The click reports the position in horImgs rather than the
                                    // resource id, so reordering the array changes the index each
                                    // picture sends.
                                    fm.OnIndexedClick(index)
                                }
                        )
                    }
                }
                fm.CpTitle("大家都在问", sex = sex.intValue)

                // 使用交错横向网格
                LazyHorizontalStaggeredGrid(
                    rows = StaggeredGridCells.Fixed(count = 2),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp)
                        .height(96.dp),
                ) {
                    // Two fixed rows in a 96dp-high strip give each row 48dp, and an empty quesion
                    // list still reserves the full 96dp.
                    items(homeUI.value.quesion) { question ->
                        Box(
                            modifier = Modifier
                                .clickable {
                                    // clickable comes before padding, so the 10dp side padding is
                                    // part of the tap area, and the question string itself is
                                    // handed to showQuestionDialog.
                                    fm.showQuestionDialog(question)
                                }
                                .padding(horizontal = 10.dp)
                        ) {
                            BasicText(
                                text = question,
                                modifier = Modifier.align(Alignment.Center)
                            )
                        }
                    }
                }

                fm.CpTitle("趣味功能", sex = sex.intValue)

                // The fun-features block is delegated to fm with the view model and placed below
                // the second section title.
                fm.QuweiFunc(vm)
            }
        }
    }
}

/*
 * Draws the search screen as a composable: a full-screen background picked by the sex state, then
 * a scrolling column with a back row and search bar, an optional remaining-searches banner, a
 * two-row tone grid, and chip lists for hot and past searches. The class keeps no state of its
 * own. Each call to invoke reads sex and the SearchActVM fields during composition, so the screen
 * follows their current values. Drawing of the search bar, section titles and tone options is
 * handed to SearchAct, and every tap is passed to one of its click handlers, often with the tapped
 * text.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyHorizontalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.SearchActVM

/**
 * Holds only references: sex and vm are read here and never written, and act both renders parts of
 * the screen and receives all click events.
 */
internal class SearchUiContent(
    private val sex: MutableIntState,
    private val act: SearchAct,
    private val vm: SearchActVM,
) {
    /**
     * As an invoke operator, an instance is called like a composable function. The opt-in covers
     * the FlowRow layouts used below.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        // The background comes before the Column, so in a stacking parent the scrolling content is
        // drawn over it. A sex value of 1 selects the male image; any other value, including 0,
        // falls to the female one.
        Image(
            painter = painterResource(
                id = if (sex.intValue == 1) {
                    R.mipmap.search_bg_male
                } else {
                    R.mipmap.search_bg_female
                },
            ),
            contentScale = ContentScale.FillBounds,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
        )
        // The vertical scroll lets the sections grow past the screen height. The lazy grid inside
        // only scrolls sideways and has a fixed height, so it does not conflict with this scroll.
        Column(
            Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The clickable comes after the padding, so the 16dp side margins and 41dp top margin
            // do not trigger back. Taps elsewhere on the row, including over the search bar, reach
            // onBackClick unless the bar handles them itself.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 41.dp, end = 16.dp)
                    .clickable(
                        onClick = {
                            act.onBackClick()
                        },
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.arr_back_round),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                )
                // Receives the same sex state and vm, so the bar can follow the colour choice and
                // the view model.
                act.renderSearchBar(sex, vm)
            }
            // The banner is composed only while themeFlag is false. When it is true, the tone
            // title follows the top row directly.
            if (!vm.themeFlag.value) {
                Box(modifier = Modifier.padding(start = 14.dp, top = 24.dp, end = 14.dp)) {
                    Image(
                        painter = painterResource(
                            id = if (vm.yuqiType.intValue == 1) {
                                R.mipmap.search_left_count_male
                            } else {
                                R.mipmap.search_left_count_female
                            },
                        ),
                        contentScale = ContentScale.FillBounds,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(65.dp),
                        contentDescription = null,
                    )
                    Text(
                        "剩余搜索次数：${if (vm.spanCount.intValue > -1) vm.spanCount.intValue else 0}",
                        modifier = Modifier.padding(start = 58.dp, top = 12.dp),
                        color = colorResource(id = R.color.white),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    Text(
                        "开通会员，畅享无限搜索次数",
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(start = 58.dp, bottom = 12.dp),
                        color = colorResource(
                            id = if (sex.intValue == 1) {
                                R.color.gray_E8F1FD
                            } else {
                                R.color.pink_FDE6F0
                            },
                        ),
                        fontSize = 12.sp,
                    )
                    // Modifier order matters here. The outer end padding insets the pill 15dp from
                    // the banner edge, the gradient fills the 30dp-high pill with 15dp corners,
                    // and because clickable follows the inner 15dp padding, only the inner content
                    // area opens the member unlock.
                    Row(
                        modifier = Modifier
                            .height(30.dp)
                            .padding(end = 15.dp)
                            .align(Alignment.CenterEnd)
                            .background(
                                brush = Brush.horizontalGradient(
                                    colors = listOf(
                                        Color(0xFFFCF6D3),
                                        Color(0xFFFBE1AE),
                                    ),
                                ),
                                shape = RoundedCornerShape(15.dp),
                            )
                            .padding(start = 15.dp, end = 15.dp)
                            .clickable(
                                onClick = {
                                    act.onUnlockMemberClick()
                                },
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            "解锁会员",
                            modifier = Modifier.padding(start = 5.dp),
                            color = colorResource(id = R.color.brown_6A4210),
                            fontSize = 13.sp,
                        )
                    }
                }
            }
            // Each section header is drawn by SearchAct with the current sex value, so header
            // styling can follow the same choice as the background.
            act.renderTitle("帮回语气", 75, sex.intValue)
            // Two fixed rows inside a 96dp height give each row about 48dp. Items flow across both
            // rows and scroll sideways. The grid scope is passed as this so renderToneOptions can
            // add the items.
            LazyHorizontalStaggeredGrid(
                rows = StaggeredGridCells.Fixed(2),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .height(96.dp),
                content = {
                    act.renderToneOptions(this, vm)
                },
            )
            act.renderTitle("热门搜索", 75, sex.intValue)
            // Chips wrap onto new lines when a line fills. An empty list leaves only the title
            // above.
            FlowRow(
                modifier = Modifier
                    .padding(start = 16.dp, top = 6.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // Each preset string becomes one chip, in list order.
                vm.presetMessages.forEach {
                    // The top and end padding sits outside the white background and spaces the
                    // chips apart. The clickable follows the inner padding, so only the text area
                    // inside each chip reacts.
                    Box(
                        modifier = Modifier
                            .padding(start = 0.dp, top = 10.dp, end = 8.dp)
                            .background(Color.White, RoundedCornerShape(15.dp))
                            .padding(horizontal = 12.dp, vertical = 8.dp)
                            .clickable {
                                // The tapped preset string is passed unchanged to the handler.
                                act.onHotSearchClick(it)
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        // Limited to one line, so a long entry is cut off rather than making the
                        // chip taller.
                        Text(
                            it,
                            color = colorResource(id = R.color.black_010106),
                            fontSize = 12.sp,
                            maxLines = 1,
                        )
                    }
                }
            }
            act.renderTitle("历史搜索", 75, sex.intValue)
            FlowRow(
                modifier = Modifier
                    .padding(start = 16.dp, top = 6.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // Same chip layout as the hot list, fed from vm.searchHistory in stored order.
                vm.searchHistory.forEach {
                    Box(
                        modifier = Modifier
                            .padding(start = 0.dp, top = 10.dp, end = 8.dp)
                            .background(Color.White, RoundedCornerShape(15.dp))
                            .padding(horizontal = 12.dp, vertical = 8.dp)
                            .clickable {
                                // The tapped history entry is passed as-is, so the handler gets
                                // the exact stored text.
                                act.onHistorySearchClick(it)
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            it,
                            color = colorResource(id = R.color.black_010106),
                            fontSize = 12.sp,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}

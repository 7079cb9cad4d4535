/*
 * Builds the scrollable content of a home screen in Compose: a background image with a centered
 * column drawn over it, holding a header, a top block of up to three cards, a horizontally
 * scrolling icon row, a two-row grid and a second titled section. The sex state picks male or
 * female assets everywhere, with 1 meaning male and any other value female. Card and icon data
 * come from vm.homeState, while the header and grid use homeUI. Every click handler is built with
 * homeFM.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.staggeredgrid.LazyHorizontalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.beans.HomeUIBackBean2
import com.tortatia.hiresponder.vm.HomeFMVM
import com.tortatia.hiresponder.widget.HomeTopUI
import com.tortatia.hiresponder.widget.HorizontalSpacer
import com.tortatia.hiresponder.widget.VerticalSpacer
import kotlin.jvm.internal.Lambda

/**
 * Acts as a two-argument function over a Composer and change flags, so an instance can be passed
 * where such a content function is expected. The actual UI lives in content.
 */
class HomeUIContent(
    val sex: MutableIntState,
    val homeUI: MutableState<HomeUIBackBean2>,
    private val vm: HomeFMVM,
    val homeFM: HomeFM
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * The root scrolls vertically, so the Box and its overlaid column can grow taller than the
     * screen.
     */
    private val content: @Composable () -> Unit = {
        val rootModifier: Modifier = Modifier
            .verticalScroll(rememberScrollState())
            .background(Color.White)
        Box(rootModifier) {
            // Any sex value other than 1, including 0, selects the female background.
            val imageID: Int =
                if (sex.intValue == 1) R.mipmap.home_bg_male else R.mipmap.home_bg_female
            // Box stacks its children, so this 800dp image sits behind the column declared after
            // it.
            Image(
                painterResource(imageID),
                null,
                Modifier.fillMaxWidth().height(800.dp),
                contentScale = ContentScale.FillWidth
            )
            val columnModifier = Modifier.fillMaxSize().wrapContentSize()
            Column(columnModifier, horizontalAlignment = Alignment.CenterHorizontally) {
                HomeTopUI(sex.intValue, homeUI.value)
                VerticalSpacer(24.dp)
                // This read only decides whether the top block is shown. The entries themselves
                // are read again through homeData.value below.
                val midListTop = vm.homeState.value.midListTop
                val homeData = vm.homeState
                // Index 0 is read whenever the list is non-empty. Index 1 needs size > 1 and index
                // 2 needs size > 2. For example, with size 2 there is no left card, and the right
                // column shows entries 0 and 1.
                if (midListTop != null && midListTop.isNotEmpty()) {
                    // Top row: the third entry on the left, the first two stacked in a column on the right
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                        if (homeData.value.midListTop!!.size > 2) {
                            val iconUrl = if (sex.intValue == 1) homeData.value.midListTop!![2].iconMale else homeData.value.midListTop!![2].iconFemale
                            // Whether there is a placeholder depends only on resmale being
                            // nonzero. The sex value then chooses resmale or resfemale as the
                            // resource id.
                            val painter: Painter? = if (homeData.value.midListTop!![2].resmale != 0) painterResource(
                                if (sex.intValue == 1) homeData.value.midListTop!![2].resmale else homeData.value.midListTop!![2].resfemale
                            ) else null
                            val guideModifier = Modifier.size(159.dp, 134.dp)
                            // Keying remember on homeFM keeps the same handler across
                            // recompositions and rebuilds it only when homeFM changes.
                            val guideClick = remember(homeFM) { HomeGuideChatClick(homeFM) }
                            AsyncImage(
                                iconUrl, null,
                                guideModifier.clickable(onClick = guideClick),
                                placeholder = painter,
                                contentScale = ContentScale.FillBounds
                            )
                            HorizontalSpacer(9.dp)
                        }
                        // The width budget is 159 + 9 + 160 = 328dp, plus 32dp of horizontal
                        // padding, for 360dp in total.
                        val cardWidth = 160.dp
                        Column(Modifier.width(cardWidth)) {
                            val iconUrl = if (sex.intValue == 1) homeData.value.midListTop!![0].iconMale else homeData.value.midListTop!![0].iconFemale
                            val painter: Painter? = if (homeData.value.midListTop!![0].resmale != 0) painterResource(
                                if (sex.intValue == 1) homeData.value.midListTop!![0].resmale else homeData.value.midListTop!![0].resfemale
                            ) else null
                            // Two 63dp cards with the 8dp spacer between them make 134dp, which
                            // matches the height of the 159x134 left card.
                            val cardHeight = 63.dp
                            val chatModifier = Modifier.size(cardWidth, cardHeight)
                            val chatClick = remember(homeFM) { HomeChatClick(homeFM) }
                            AsyncImage(
                                iconUrl, null,
                                chatModifier.clickable(onClick = chatClick),
                                placeholder = painter,
                                contentScale = ContentScale.FillBounds
                            )
                            VerticalSpacer(8.dp)
                            // Without this guard, a list of size 1 would fail at index 1. With the
                            // guard, only the first card is drawn.
                            if (homeData.value.midListTop!!.size > 1) {
                            val iconUrl1 = if (sex.intValue == 1) homeData.value.midListTop!![1].iconMale else homeData.value.midListTop!![1].iconFemale
                            val painter1: Painter? = if (homeData.value.midListTop!![1].resmale != 0) painterResource(
                                if (sex.intValue == 1) homeData.value.midListTop!![1].resmale else homeData.value.midListTop!![1].resfemale
                            ) else null
                            val keyboardModifier = Modifier.size(cardWidth, cardHeight)
                            val keyboardClick = remember(homeFM) { HomeKeyboardClick(homeFM) }
                            AsyncImage(
                                iconUrl1, null,
                                keyboardModifier.clickable(onClick = keyboardClick),
                                placeholder = painter1,
                                contentScale = ContentScale.FillBounds
                            )
                            }
                        }
                    }
                }
                VerticalSpacer(12.dp)
                val iconRowModifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                // Each midList entry becomes one 77x80dp icon. The row scrolls sideways when the
                // icons are wider than the padded width.
                Row(iconRowModifier, horizontalArrangement = Arrangement.SpaceBetween) {
                    val iconModifier = Modifier.size(77.dp, 80.dp)
                    val midList = homeData.value.midList
                    // A null midList draws nothing, but the row and its spacing still take their
                    // place in the column.
                    midList?.forEachIndexed { _, mid ->
                        val iconUrl2 = if (sex.intValue == 1) mid.iconMale else mid.iconFemale
                        // The same rule applies here: the resmale check gates the placeholder, and
                        // sex picks which resource id is used.
                        val painter2: Painter? = if (mid.resmale != 0) painterResource(
                            if (sex.intValue == 1) mid.resmale else mid.resfemale
                        ) else null
                        AsyncImage(
                            iconUrl2, null,
                            iconModifier.clickable(onClick = HomeIconClick(homeFM, mid)),
                            placeholder = painter2
                        )
                    }
                }
                homeFM.CpTitle("大家都在问", 92, sex.intValue)
                val askGridModifier = Modifier.fillMaxWidth().padding(top = 10.dp).height(96.dp)
                // The grid content is remembered per homeFM. It holds the homeUI state object
                // itself, not a snapshot of its value.
                val askGridContent = remember(homeFM) { FrequentAskGridContent(homeUI, homeFM) }
                // Fixed(2) splits the 96dp height into two rows of about 48dp each, and items flow
                // sideways across those two rows.
                LazyHorizontalStaggeredGrid(
                    StaggeredGridCells.Fixed(2),
                    askGridModifier,
                    content = askGridContent
                )
                homeFM.CpTitle("趣味功能", 75, sex.intValue)
                homeFM.QuweiFunc(vm)
            }
        }
    }

    /**
     * Calls the composable lambda with the composer and change flags passed in by the caller. This
     * relies on content accepting those two arguments at runtime, which is why the unchecked cast
     * is needed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) =
        (content as (Composer, Int) -> Unit)(composer, changedFlags)
}

/*
 * Draws a horoscope result screen in Jetpack Compose. It lays a stretched background image and a
 * column holding a title bar and a white, rounded, vertically scrolling card. The card shows a
 * header with the selected date and zodiac from the view model, plus the overall index with a
 * five-star rating worked out from it. Below that come a row of fortune items drawn by the
 * activity, the "今日概述" summary text taken from the view model's fortune list, and a pill-shaped
 * row of bottom entries. Content only reads its constructor arguments and view-model values; it
 * changes no state itself.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.em

import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.XingZuoYunshiResultActVM
import com.tortatia.hiresponder.widget.TitleBar
import com.tortatia.hiresponder.widget.VerticalSpacer

/**
 * Holds the activity, view model, index string and the two snapshot lists that Content reads.
 * Changes to the snapshot lists are observed by Compose, so the rows built from them recompose
 * when items change.
 */
class XingZuoYunshiContent(
    private val act: XingZuoYunshiResultAct,
    private val vm: XingZuoYunshiResultActVM,
    private val zhzhishu: String,
    private val yunshiList: androidx.compose.runtime.snapshots.SnapshotStateList<com.tortatia.hiresponder.beans.XingzuoYunshiResult.Yunshi>,
    private val btmList: androidx.compose.runtime.snapshots.SnapshotStateList<com.tortatia.hiresponder.beans.XingzuoYunshiResult.Yunshi>
) {

    @Composable
    fun Content() {


        // FillBounds stretches the image to the full size on both axes without keeping its aspect
        // ratio.
        Image(
            painter = painterResource(R.mipmap.xingzuo_yunshi_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )

        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {


            VerticalSpacer(25.dp)

            // remember keyed on act builds one invoker per activity instance and reuses it across
            // recompositions; a different act yields a new invoker.
            TitleBar(remember(act) { XingZuoYunshiResultActInvoker(act) }, "星座运势")

            //content
            Column(
                Modifier
                    .padding(start = 14.dp, top = 13.dp, end = 14.dp, bottom = 14.dp)
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(16.dp))
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top
            ) {


                //period shuzhi
                Box(
                    Modifier
                        .fillMaxWidth(),
                ) {

                    // jinniu
                    Image(
                        painter = painterResource(R.mipmap.jinniu),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 13.dp)
                            .size(94.dp, 103.dp),
                        contentScale = ContentScale.FillBounds,
                    )

                    // Box stacks its children in order, so this column draws on top of the image
                    // above it and partly overlaps it. The image starts at 13dp and is 94dp wide;
                    // this column starts at 28dp.
                    Column(
                        Modifier.padding(start = 28.dp, top = 34.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = vm.dateSelected.value,
                            color = colorResource(R.color.black_010106),
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Bold
                        )

                        VerticalSpacer(8.dp)

                        Text(
                            text = vm.zodiacSelected.value,
                            color = colorResource(R.color.gray_646569),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }

                    // Shares the 24dp end padding with the star row below, so the number and the
                    // stars line up on the right edge.
                    Text(
                        text = zhzhishu,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 24.dp, end = 24.dp),
                        color = colorResource(R.color.black_010106),
                        fontSize = 38.sp,
                        fontWeight = FontWeight.Medium
                    )

                    // Sits 75dp from the end so the label falls to the left of the index number.
                    Text(
                        text = "综合指数",
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 52.dp, end = 75.dp),
                        color = colorResource(R.color.gray_62),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium
                    )


                    Row(
                        Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 69.dp, end = 24.dp)
                    ) {
                        // full counts whole 20-point steps, and half adds one lit star for any
                        // remainder. For "73", full is 3 and 73 % 20 is 13, giving 4 lit stars;
                        // "60" gives 3 and "100" gives 5. zhzhishu must be a decimal integer
                        // string, or parseInt throws NumberFormatException. A negative value such
                        // as "-5" gives full 0 and a remainder of -5, so no star is lit.
                        val full = Integer.parseInt(zhzhishu) / 20
                        val half =
                            if ((Integer.parseInt(zhzhishu) % 20) > 0) 1 else 0

                        // Always draws exactly five stars. Indices below full + half use start_u
                        // and the rest use start_n, so a remainder shows as one whole lit star.
                        // Values above 100 simply light all five.
                        for (i in 0..4) {
                            Image(
                                painter = painterResource(
                                    if (i < full + half) {
                                        R.mipmap.start_u
                                    } else {
                                        R.mipmap.start_n
                                    }
                                ),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(end = 2.dp)
                                    .size(18.dp),
                            )
                        }
                    }
                }

                //yunshi
                Row(
                    Modifier
                        .padding(32.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Each entry is rendered by the activity's YunshiItem with its position.
                    // SpaceBetween pushes the first and last items to the row's edges.
                    yunshiList.forEachIndexed { index, yunshi ->
                        act.YunshiItem(yunshi, index)
                    }
                }

                //tishi
                val content = vm.fortuneState.value.list.firstOrNull {
                    // Picks the first entry whose type equals "今日概述". If the list is empty or no
                    // entry matches, the elvis falls back to an empty string instead of failing.
                    it.type == "今日概述"
                }?.content ?: ""

                Text(
                    text = content,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = colorResource(R.color.gray_87869A),
                    fontSize = 14.sp,
                    lineHeight = 1.8.em
                )

                VerticalSpacer(35.dp)

                // The 31dp corner radius is half the 62dp height, so both ends of this bar are
                // fully rounded.
                Row(
                    Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .height(62.dp)
                        .background(colorResource(R.color.lblue_F4F8FE), RoundedCornerShape(31.dp)),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each entry shows its content as the prominent value, with its type as a
                    // small caption beneath it. SpaceAround gives the entries equal space on both
                    // sides.
                    btmList.forEach {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(
                                it.content,
                                color = colorResource(R.color.black_010106),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium
                            )
                            VerticalSpacer(8.dp)
                            Text(
                                it.type,
                                color = colorResource(R.color.gray_646569),
                                fontSize = 10.sp
                            )
                        }
                    }
                }

                // Bottom gap inside the scrolling card, so the last row does not touch the card's
                // lower edge when scrolled to the end.
                VerticalSpacer(28.dp)

            }
        }
    }
}

/*
 * Builds the composable for the pairing result screen: a stretched background image, then a column
 * holding a top spacer, a title bar and a scrolling white card. The card reads vm.matchResultState
 * to show the title, one YunshiItem row per space-separated piece of grade, and the content text.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.XingZuoPeiduiResultActVM
import com.tortatia.hiresponder.widget.TitleBar
import com.tortatia.hiresponder.widget.VerticalSpacer

fun XingZuoResultUiLambda(
    act: XingZuoPeiduiResultAct,
    vm: XingZuoPeiduiResultActVM,
): @Composable () -> Unit {
    return {
        // FillBounds stretches the image to the full size without keeping its aspect ratio.
        // Whether the following Column overlaps it depends on the layout that invokes this lambda.
        Image(
            painter = painterResource(id = R.mipmap.xingzuo_peidui_bg),
            contentDescription = null, // 可选的替代文本
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds // 根据需要调整图像的缩放方式
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            VerticalSpacer(25.dp)
            // remember keyed on act builds the TitleBar action once for each activity instance,
            // rather than on every recomposition.
            TitleBar(remember(act) { XingZuoPeiduiResultAction(act) }, title = "星座配对")

            // Modifier order matters here. The first padding is the outer margin, then the white
            // rounded background is drawn, then the second padding insets the content inside the
            // card, and verticalScroll comes last so that only the inner content scrolls.
            Column(
                modifier = Modifier
                    .padding(
                        start = 14.dp, top = 13.dp,
                        end = 14.dp, bottom = 14.dp
                    )
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(16.dp))
                    .padding(horizontal = 14.dp, vertical = 25.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top
            ) {
                // Only this Text is centred; the column's other children keep the default start
                // alignment.
                Text(
                    text = vm.matchResultState.value.title,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    color = colorResource(id = R.color.black_010106),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                VerticalSpacer(25.dp)
                // split(" ") gives one row per piece, and each row is preceded by a 10 dp spacer.
                // For example, "A B" gives two rows. An empty grade still yields one row holding
                // "", and doubled spaces produce empty rows as well.
                vm.matchResultState.value.grade.split(" ").forEach {
                    VerticalSpacer(10.dp)
                    act.YunshiItem(it)
                }
                VerticalSpacer(30.dp)
                // A lineHeight of 1.8.em is relative to the 14 sp font size, so lines are about
                // 1.8 × 14 = 25.2 sp apart.
                Text(
                    text = vm.matchResultState.value.content,
                    color = colorResource(id = R.color.black_010106),
                    fontSize = 14.sp,
                    lineHeight = 1.8.em,
                )
            }
        }
    }
}

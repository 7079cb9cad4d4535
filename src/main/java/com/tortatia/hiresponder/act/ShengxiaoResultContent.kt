/*
 * Renders a result screen: a full-size background image with a column on top holding a spacer, a
 * title bar and a scrolling white card. The card overlays the result's title and a body text built
 * by joining the four text fields of shengxiaoVm.resultState with blank lines into one styled
 * string. Both texts read resultState.value while composing, so the card always shows whatever
 * result the view model holds at that time. The class is itself a composable lambda, so an
 * instance can be passed directly as screen content.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.ShengxiaoResultActVM
import com.tortatia.hiresponder.widget.TitleBar
import com.tortatia.hiresponder.widget.VerticalSpacer

class ShengxiaoResultContent(
    private val act: ShengxiaoResultAct,
    private val shengxiaoVm: ShengxiaoResultActVM
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // FillBounds stretches the background to the full available size without keeping its
        // aspect ratio, rather than cropping it.
        Image(
            painter = painterResource(id = R.mipmap.shengxiao_result_bg),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .fillMaxSize()
        )

        Column(
            verticalArrangement = Arrangement.Top
        ) {
            VerticalSpacer(25.dp)
            // remember(act) keeps one ShengxiaoRetryAction across recompositions and builds a new
            // one only when act changes, so TitleBar gets a stable callback.
            TitleBar(remember(act) { ShengxiaoRetryAction(act) }, "生肖配对")
            // Modifier order matters here: padding sits outside the clip, so the margins stay
            // transparent, and clip and background come before verticalScroll, so the rounded
            // white card stays in place while its content scrolls inside it.
            Box(
                modifier = Modifier
                    .padding(
                        start = 14.dp,
                        top = 13.dp,
                        end = 14.dp,
                        bottom = 14.dp
                    )
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color.White)
                    .verticalScroll(rememberScrollState())
            ) {
                // Children of a Box overlap, so this title and the body text both start at the top
                // of the card; the title is centred, and the body's leading blank lines push its
                // text below it.
                Text(
                    text = shengxiaoVm.resultState.value.title,
                    color = colorResource(id = R.color.black_010106),
                    fontWeight = FontWeight.Medium,
                    fontSize = 16.sp,
                    modifier = Modifier
                        .padding(top = 25.dp)
                        .align(Alignment.TopCenter)
                )
                val content = buildAnnotatedString {
                    // These two newlines are what keep the first paragraph from being drawn over
                    // the title.
                    append("\n\n")
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(id = R.color.black_010106),
                            fontSize = 15.sp,
                        )
                    ) {
                        // Fields are appended in the fixed order mcontent, fcontent, mcontent1,
                        // fcontent1, one blank line apart; an empty field still leaves its blank
                        // lines, so four empty fields give eight newlines in all.
                        val result = shengxiaoVm.resultState.value
                        append(result.mcontent)
                        append("\n\n")
                        append(result.fcontent)
                        append("\n\n")
                        append(result.mcontent1)
                        append("\n\n")
                        append(result.fcontent1)
                    }
                }
                // lineHeight 2.em sets each line to twice its font size, so the 15 sp body gets 30
                // sp lines.
                Text(
                    text = content,
                    modifier = Modifier
                        .padding(horizontal = 15.dp, vertical = 25.dp),
                    textAlign = TextAlign.Start,
                    lineHeight = 2.em
                )
            }
        }
    }
}

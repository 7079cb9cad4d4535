/*
 * Draws the blood result screen in Compose: a full-screen background image, then a column with top
 * spacing, a title bar and a white rounded card. The card holds one centered text that joins the
 * view model's result title and content, so both scroll together inside the card. The title bar's
 * callback is built from the activity and kept across recompositions.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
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
import com.tortatia.hiresponder.beans.BloodMatchResult
import com.tortatia.hiresponder.vm.BloodResultActVM
import com.tortatia.hiresponder.widget.TitleBar
import com.tortatia.hiresponder.widget.spacer

class BloodResultUiContent(
    private val act: BloodResultAct,
    private val vm: BloodResultActVM,
) {
    @Composable
    operator fun invoke() {
        // FillBounds stretches the image to the whole available size without keeping its aspect
        // ratio, and contentDescription is null so accessibility services treat it as decoration.
        Image(
            painter = painterResource(R.mipmap.blood_result_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            spacer(height = 25.dp)
            // remember(act) keeps one BloodResultCallback across recompositions and builds a new
            // one only when act changes.
            TitleBar(remember(act) { BloodResultCallback(act) }, "血型配对")
            // Modifier order matters here. Padding comes first, so the 14dp and 13dp insets become
            // a margin outside the card. The white rounded background is drawn only on the area
            // inside that margin. verticalScroll comes last, so the text scrolls while the card
            // stays fixed.
            Box(
                Modifier
                    .padding(
                        start = 14.dp, top = 13.dp, end = 14.dp, bottom = 14.dp
                    )
                    .fillMaxSize()
                    .background(Color.White, RoundedCornerShape(16.dp))
                    .verticalScroll(rememberScrollState())
            ) {
                // The title span uses 16sp medium weight and the content span uses 15sp, both in
                // the same color resource, so they differ only in size and weight.
                val styleTitle = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            colorResource(R.color.black_010106),
                            16.sp,
                            fontWeight = FontWeight.Medium
                        )
                    ) {
                        append(vm.result.value.title)
                    }
                    // Two newlines leave one blank line between the title and the content.
                    append("\n\n")
                    withStyle(
                        SpanStyle(
                            colorResource(R.color.black_010106),
                            15.sp
                        )
                    ) {
                        append(vm.result.value.content)
                    }
                }

                // lineHeight of 2.em gives each line twice the height of its own span's font size,
                // and the centering applies to both the title and the content.
                Text(
                    text = styleTitle,
                    modifier = Modifier.padding(
                        horizontal = 15.dp,
                        vertical = 25.dp
                    ), textAlign = TextAlign.Center,
                    lineHeight = 2.em
                )
            }
        }
    }
}

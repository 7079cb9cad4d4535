/*
 * Result screen content: a background image stretched to full size is emitted first, then a column
 * with a top spacer, a TitleBar wired to XinggeResultCallAction, and a white rounded card that
 * scrolls vertically. The card shows vm.nameInput and, only while vm.birthInput is non-empty, an
 * Android view built by HtmlTextViewFactory2.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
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
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.foundation.shape.RoundedCornerShape
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.XinggeResultActVM
import com.tortatia.hiresponder.widget.Spacer
import com.tortatia.hiresponder.widget.TitleBar

class XinggeResultUIContent(
    private val activity: XinggeResultAct,
    private val vm: XinggeResultActVM,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Image(
            painter = painterResource(R.mipmap.xingge_bg),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(height = 25.dp)
            // Keyed on activity, remember keeps one callback instance across recompositions, so
            // TitleBar gets the same object each time unless activity changes.
            val onBack = remember(activity) { XinggeResultCallAction(activity) }
            TitleBar(onBack, "生日性格")
            // Modifier order matters: the first padding is a margin outside the white background,
            // the scroll sits inside the rounded card, and the last padding insets the scrolled
            // content.
            Column(
                modifier = Modifier
                    .padding(start = 14.dp, top = 13.dp, end = 14.dp, bottom = 14.dp)
                    .fillMaxSize()
                    .background(Color.White, RoundedCornerShape(16.dp))
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 14.dp, vertical = 25.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    vm.nameInput.value,
                    color = colorResource(R.color.black_010106),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(height = 15.dp)
                // When birthInput turns empty the AndroidView leaves composition and its view is
                // dropped; once it is non-empty again the factory builds a new one.
                if (vm.birthInput.value.isNotEmpty()) {
                    // With no update block, nothing here pushes later vm changes into the view
                    // after the factory builds it.
                    val factory = remember(vm) { HtmlTextViewFactory2(vm) }
                    AndroidView(
                        factory = factory
                    )
                }
            }

        }
    }

}

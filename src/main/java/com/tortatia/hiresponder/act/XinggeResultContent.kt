/*
 * Builds the birthday personality result screen. A stretched background image comes first, then a
 * column with a spacer, a title bar and a white, rounded, scrollable card. The card shows the view
 * model's firstName, and shows an Android view built by HtmlTextViewFactory2 only when secondName
 * is not empty.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.XinggeResultActVM
import com.tortatia.hiresponder.widget.titleBar
import com.tortatia.hiresponder.widget.verticalSpacer

class XinggeResultContent(private val act: XinggeResultAct, private val vm: XinggeResultActVM) : @Composable () -> Unit {
    /**
     * The card's modifiers apply in order: 14/13/14/14 dp outer margin, full size, white
     * background with 16 dp corners, vertical scroll, then 14 dp horizontal and 25 dp vertical
     * inner padding. Because of this order, the inner padding scrolls along with the content.
     */
    @Composable
    override fun invoke() {
        /*Image*/Image(
            painter = painterResource(id = R.mipmap.xingge_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        /*Column*/
        Column {
            /*VerticalSpacer*/verticalSpacer(height = 25.dp)
            // remember keyed on act keeps one XinggeResultCallback per activity across
            // recompositions, so titleBar receives the same callback object every time.
            val backCallback = remember(act) { XinggeResultCallback(act) }
            /*TitleBar*/titleBar(backCallback = backCallback, title = "生日性格")
            /*Column*/
            Column(
                modifier = Modifier
                    .padding(14.dp, 13.dp, 14.dp, 14.dp)
                    .fillMaxSize()
                    .background(Color.White, RoundedCornerShape(16.dp))
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 14.dp, vertical = 25.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                /*Text*/
                Text(
                    text = vm.firstName.value,
                    color = colorResource(id = R.color.black_010106),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                /*VerticalSpacer*/verticalSpacer(height = 15.dp)
                // This when has a single branch, so nothing is shown below the name while
                // secondName is empty.
                when {
                    vm.secondName.value.isNotEmpty() -> {
                        // The factory is remembered per view model. Since no update lambda is
                        // given, recomposition does not refresh the view once it has been created.
                        val factory = remember(vm) { HtmlTextViewFactory2(vm) }
                        /*AndroidView*/
                        AndroidView(
                            factory = factory
                        )
                    }
                }
            }
        }
    }
}

/*
 * Builds a form screen from two layers. A full-size background image comes first, then a column
 * with a title bar, a heading, a search text field, three option sections and a generate button.
 * The text field shows searchTx, and edits go to a setter built from that same state. The geshi,
 * weizhi and yayun lists are passed as they are to act.OptionSection. Each callback is built
 * inside remember, so one instance lasts across recompositions until its key changes.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.beans.PairVar
import com.tortatia.hiresponder.widget.TitleBar
import com.tortatia.hiresponder.widget.spacer
import com.tortatia.hiresponder.widget.textfield.GoodTextField
import com.tortatia.hiresponder.widget.textfield.PlaceholderText
import com.tortatia.hiresponder.widget.textfield.textFieldDefaults

/**
 * The state objects are held by reference, so Compose reads their current values at each
 * recomposition rather than a copy.
 */
class SurfaceContentLambda(
    private val act: CangTouShiAct,
    private val searchTx: MutableState<String>,
    private val geshi: SnapshotStateList<PairVar<Boolean, String>>,
    private val weizhi: SnapshotStateList<PairVar<Boolean, String>>,
    private val yayun: SnapshotStateList<PairVar<Boolean, String>>
) {
    @Composable
    operator fun invoke() {
        // FillBounds stretches the bitmap to fill the whole area and ignores its aspect ratio.
        Image(
            painter = painterResource(R.mipmap.bg_cangtoushi),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        Column {
            spacer(25.dp)
            // Keyed on act, so the same callback is kept until the activity instance changes.
            val backCallback = remember(act) { CangTouShiActCallback(act) }
            TitleBar(backCallback, "\u85cf\u5934\u8bd7")
            spacer(13.dp)
            act.SectionTitle("\u85cf\u5b57\u5185\u5bb9\uff082-8\u4e2a\u6c49\u5b57\uff09")
            spacer(20.dp)
            // The field displays searchTx.value and sends edits to a SearchTextSetterLambda, which
            // is rebuilt only when searchTx changes. The Done and Search keys use shared handlers
            // from SearchKeyboardActions, not anything tied to act. The 22dp radius on the border
            // and the decoration is half of the 44dp height, which gives the field round ends.
            GoodTextField(
                value = searchTx.value,
                hint = PlaceholderText("请输入诗中要包含的句子", 0),
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .fillMaxWidth()
                    .height(44.dp)
                    .border(
                        BorderStroke(1.dp, colorResource(R.color.blue_CCDAE7)),
                        RoundedCornerShape(22.dp)
                    ),
                textSize = 14.sp,
                decoration = textFieldDefaults.decoration(Color.White, RoundedCornerShape(22.dp)),
                keyboardActions = KeyboardActions(
                    onDone = SearchKeyboardActions.onDone,
                    onSearch = SearchKeyboardActions.onSearch
                ),
                onValueChange = remember(searchTx) { SearchTextSetterLambda(searchTx) }
            )
            spacer(40.dp)
            // Each list is a SnapshotStateList, so when its entries change, the composables that
            // read them recompose.
            act.OptionSection("\u8bd7\u53e5\u683c\u5f0f", geshi)
            spacer(40.dp)
            act.OptionSection("\u85cf\u5934\u4f4d\u7f6e", weizhi)
            spacer(40.dp)
            act.OptionSection("\u62bc\u97f5\u7c7b\u578b", yayun)
            spacer(64.dp)
            // Padding is applied before clickable, so the 32dp side margins don't respond to taps.
            // The 24dp corners are at least half of the 46dp height, which gives the button round
            // ends.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp)
                    .height(46.dp)
                    .background(colorResource(R.color.blue_6997BD), RoundedCornerShape(24.dp))
                    .clickable(onClick = remember(act) { GenerateClickLambda(act) }),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "立即生成",
                    color = Color.White,
                    fontSize = 16.sp
                )
            }
        }
    }

}

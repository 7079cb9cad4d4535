/*
 * Builds the query screen for the held activity: a full-size background image, then a column with
 * a title bar, a search field and button, and a scrollable result card. The query text lives in
 * the MutableState passed in, so the field reads it and edits pass through SearchTextSetter built
 * on that same state. The keyboard Search and Done keys and the button click are each handed to
 * their own callback object wrapping the activity. The title, the placeholder choice and the
 * result text all come from the view model.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.WangluoYuActVM
import com.tortatia.hiresponder.widget.TitleBar
import com.tortatia.hiresponder.widget.VerticalSpacer
import com.tortatia.hiresponder.widget.textfield.GoodTextField
import com.tortatia.hiresponder.widget.textfield.GoodTextFieldDefaults
import com.tortatia.hiresponder.widget.textfield.PlaceholderText

class WangluoYuUiContent(
    private val act: WangluoYuAct,
    private val vm: WangluoYuActVM,
    private val searchTx: MutableState<String>
) {
    @Composable
    operator fun invoke() {

        // FillBounds stretches the image to the maximum size given and does not keep its aspect
        // ratio.
        Image(
            painter = painterResource(id = R.mipmap.wangluoyu_bg), contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
        Column {
            VerticalSpacer(25.dp)
            // The title shows the view model's slangType. The title bar's finish action goes to
            // WangluoYuRefreshAction, which wraps the activity.
            TitleBar(title = vm.slangType, finishFun = WangluoYuRefreshAction(act))
            //查询
            Box(Modifier
                .padding(start = 16.dp, end = 16.dp, top = 19.dp)
                .fillMaxWidth()) {
                // This is a controlled field. It displays searchTx, and its text changes only when
                // the setter built on the same state stores the edit.
                GoodTextField(
                    value = searchTx.value,
                    onValueChange = SearchTextSetter(searchTx),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .border(
                            border = BorderStroke(
                                1.dp,
                                colorResource(id = R.color.purple_EAE5FB)
                            ),
                            shape = RoundedCornerShape(21.dp)
                        ),
                    placeholder = PlaceholderText((if (vm.slangType == "网络流行语") "请输入网络流行语" else "请输入解梦关键词")),
                    fontSize = 14.sp,
                    decoration = GoodTextFieldDefaults.decoration(Color.White, RoundedCornerShape(21.dp)),
                    keyboardActions = KeyboardActions(onSearch = KeyboardSubmitAction(act), onDone = SubmitKeyboardAction(act))
                )
                // This image is aligned to the Box's end after the field, so it overlaps the
                // field's right edge. Being 32 dp tall and centered in the 44 dp field, it leaves
                // (44 − 32) / 2 = 6 dp above and below, which matches the 6 dp end padding.
                Image(
                    painter = painterResource(id = R.mipmap.search_button_male),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .size(50.dp, 32.dp)
                        .align(Alignment.CenterEnd)
                        .clickable(onClick = WangluoYuActCallback(act))
                )
                // The label uses the same padding, size and alignment as the button image, so it
                // sits centered on it. wrapContentSize centers the text inside the 50×32 dp box,
                // and because it comes later it draws above the image.
                Text("搜索", Modifier.padding(end = 6.dp).size(50.dp, 32.dp).align(Alignment.CenterEnd).wrapContentSize(), Color.White, 14.sp)
            }
            VerticalSpacer(80.dp)
            // The order of the modifiers matters. The outer padding insets the card from the
            // screen sides, the background paints the white rounded card, and the inner padding
            // insets the text. verticalScroll comes last, so long results scroll inside the card.
            Column(
                Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 0.dp)
                    .background(Color.White, RoundedCornerShape(16.dp))
                    .fillMaxWidth()
                    .padding(
                        start = 15.dp,
                        end = 15.dp,
                        top = 25.dp,
                        bottom = 25.dp
                    )
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    text = "查询结果",
                    color = colorResource(id = R.color.black_010106),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                VerticalSpacer(22.dp)
                // The text is read from slangResult.value each time this content composes. An
                // empty result leaves only the heading visible.
                Text(
                    text = vm.slangResult.value,
                    color = colorResource(id = R.color.black_010106),
                    fontSize = 15.sp
                )
            }
        }
    }


}

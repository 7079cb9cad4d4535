/*
 * Draws the fortune-test screen for XiongjiAct: a stretched background, a title bar with back
 * navigation, and a search row whose field and button sizes, paddings, corner radii and offset all
 * come from animated State values owned by the caller. The searchBtnType value picks which button
 * label is visible and whether the progress content below is shown. Typing writes into searchTx,
 * and both the keyboard's done or search action and a tap on the button call act.imeSearch.
 */
package com.tortatia.hiresponder.act

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.XiongjiActVM
import com.tortatia.hiresponder.widget.TitleBar
import com.tortatia.hiresponder.widget.VerticalSpacer
import com.tortatia.hiresponder.widget.textfield.BackgroundSpec
import com.tortatia.hiresponder.widget.textfield.GoodTextField
import com.tortatia.hiresponder.widget.textfield.TextFieldHint

/**
 * Every State here is only read, except searchTx, which the text field writes on each edit; the
 * animations themselves are driven elsewhere.
 */
@Composable
fun XingjiUiContent(
    act: XiongjiAct,
    topSearchOffset: State<IntOffset>,
    searchBtnType: MutableIntState,
    searchTx: MutableState<String>,
    searchWidthAnmi: State<Dp>,
    searchHeightAnmi: State<Dp>,
    borderHeightAnmi: State<Dp>,
    btnStartEndPaddingAnmi: State<Dp>,
    btnTopAnmi: State<Dp>,
    btnWidthAnmi: State<Dp>,
    btnHeightAnmi: State<Dp>,
    borderBtnHeightAnmi: State<Dp>,
    vm: XiongjiActVM,
    progress: Int
) {
    // FillBounds stretches the image to the full size without keeping its aspect ratio.
    Image(
        painterResource(id = R.mipmap.xiongji_bg),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        VerticalSpacer(height = 25.dp)
        // The title bar's back action calls act.onBackPressed; the title text is fixed.
        TitleBar(act::onBackPressed, "吉凶测试")
        VerticalSpacer(height = 13.dp)

        // Reading topSearchOffset inside the offset lambda moves the whole search row at placement
        // time as that value changes.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .offset {
                    topSearchOffset.value
                }
        ) {

            // Input is capped at 20 characters and asks for a numeric keyboard; the field's
            // horizontal padding, height and corner radius follow the animated states, so it
            // resizes with them.
            GoodTextField(
                text = searchTx.value,
                update = {
                    searchTx.value = it
                },
                hint = TextFieldHint("请随机输入数字", 0),
                modifier = Modifier
                    .padding(horizontal = searchWidthAnmi.value)
                    .fillMaxWidth()
                    .height(searchHeightAnmi.value)
                    .border(
                        width = 1.dp,
                        color = colorResource(id = R.color.gold_EADEC9),
                        shape = RoundedCornerShape(borderHeightAnmi.value)
                    ),
                fontSize = 14.sp,
                maxLength = 20,
                background = BackgroundSpec.createBackgroundCompose(
                    Color.White,
                    RoundedCornerShape(borderHeightAnmi.value)
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                keyboardActions = KeyboardActions(
                    onDone = {
                        act.imeSearch()
                    },
                    onSearch = {
                        act.imeSearch()
                    }
                )
            )
            // Aligned to the end of the same Box as the field, the button overlaps the field's
            // right side; its padding, size and corner radius use their own animated states, not
            // the field's.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(
                        start = btnStartEndPaddingAnmi.value,
                        top = btnTopAnmi.value,
                        end = btnStartEndPaddingAnmi.value
                    )
                    .size(
                        width = btnWidthAnmi.value,
                        height = btnHeightAnmi.value
                    )
                    .background(
                        colorResource(
                            id = R.color.gold_C69F63
                        ),
                        RoundedCornerShape(borderBtnHeightAnmi.value)
                    )
                    .clickable(onClick = act::imeSearch),
                contentAlignment = Alignment.Center
            ) {
                // The column-scoped AnimatedVisibility is used inside the button box
                this@Column.AnimatedVisibility(
                    visible = searchBtnType.intValue == 2
                ) {
                    // Shown only when searchBtnType is 2, animating in and out as the type
                    // changes.
                    XiongjiStartQueryLabel()
                }
                // Type 1 shows the search label instead; any other value leaves the button without
                // a label.
                this@Column.AnimatedVisibility(
                    visible = searchBtnType.intValue == 1
                ) {
                    Text(text = "搜索", fontSize = 17.sp, color = Color.White)
                }
            }
        }

        // Type 1 also reveals the progress content under the search row, given the current
        // progress; the result of XiongjiProgressContent is cast to scope content and invoked
        // here.
        AnimatedVisibility(visible = searchBtnType.intValue == 1) {
            (XiongjiProgressContent(act, vm, progress) as @Composable AnimatedVisibilityScope.() -> Unit)()
        }
    }
}

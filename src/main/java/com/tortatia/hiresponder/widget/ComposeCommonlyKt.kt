/*
 * Composable building blocks for the app's screens: a canvas ring, an empty search result, the
 * home header with its search bar and hot keys, and a title bar. The sex flag passed to HomeTopUI
 * picks male (value 1) or female artwork and colors for every themed element. Text typed in the
 * header lives only in that composable's remembered state, and each search action reads it at the
 * moment of the tap or keyboard action. Screen changes go through AtyHiResponder calls, which
 * receive the current context.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.beans.HomeUIBackBean2
import com.tortatia.hiresponder.widget.textfield.GoodTextField
import com.tortatia.hiresponder.widget.textfield.PlaceholderText
import com.tortatia.hiresponder.widget.textfield.TextFieldDecorations

@Composable
fun CircleProgress(
    modifier: Modifier = Modifier,
    startAngle: Int,
    strokeWidth: Float,
    size: Float,
    trackColor: Color,
    progressBrush: Brush,
) {
    // Drawing is handed to a lambda built by BloodResultComposeLambda from the five styling
    // inputs. The modifier sets the canvas size.
    Canvas(
        modifier,
        onDraw = remember(trackColor, strokeWidth, size, progressBrush, startAngle) {
            BloodResultComposeLambda(
                trackColor,
                strokeWidth,
                size,
                progressBrush,
                startAngle
            )
        }
    )
}

/**
 * 搜索无结果
 */
@Composable
fun EmptyOfSearch(
    search: String
) {
    ConstraintLayout(
        Modifier.fillMaxSize()
    ) {
        // Two references let the text be placed relative to the image rather than to the parent.
        val (icon, text) = createRefs()

        Image(
            painterResource(id = R.mipmap.icon_empty), contentDescription = null,
            Modifier
                .size(186.dp)
                .constrainAs(icon) {
                    // With both start and end linked, the 186dp image is centered horizontally,
                    // inset 21dp from each side, 18dp below the top.
                    top.linkTo(parent.top, 18.dp)
                    start.linkTo(parent.start, 21.dp)
                    end.linkTo(parent.end, 21.dp)
                }
        )

        // The padding sits before constrainAs, so it adds a 3dp gap under the icon. The search
        // term is inserted into the message unchanged.
        Text(
            text = "抱歉，没有搜索到“$search”相关的内容，换个别的试试吧～",
            Modifier
                .padding(top = 3.dp)
                .constrainAs(text) {
                    // Linking start and end to the icon centers the message within the icon's
                    // 186dp width, not the full screen.
                    top.linkTo(icon.bottom)
                    start.linkTo(icon.start)
                    end.linkTo(icon.end)
                },
            fontSize = 12.sp,
            color = colorResource(id = R.color.gray_646569)
        )
    }
}

/**
 * 首页TopUI
 */
@Composable
fun HomeTopUI(sex: Int, homeUI: HomeUIBackBean2) {
    val context = LocalContext.current
    // The query is held in remembered state, so it survives recomposition but resets when
    // HomeTopUI leaves the composition.
    var input by remember { mutableStateOf("") }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The padding before background keeps the 45dp top gap outside the white pill. The padding
        // after it is the pill's inner spacing.
        Text(
            text = buildAnnotatedString {
                append("今日新增 ")
                // Only the daily count is drawn in the purple span. The text around it keeps the
                // default color.
                withStyle(
                    style = SpanStyle(
                        color = colorResource(id = R.color.purple_8566FF)
                    )
                ) {
                    append(homeUI.dailyIncrease.toString())
                }
                append(" 条话术")
            },
            modifier = Modifier
                .padding(top = 45.dp)
                .background(
                    colorResource(id = R.color.white),
                    shape = RoundedCornerShape(13.dp)
                )
                .padding(horizontal = 13.dp, vertical = 6.dp),
            fontSize = 12.sp
        )

        // Any sex value other than 1 falls to the female artwork, and the same two-way choice is
        // used for the border, cursor and button below.
        Image(
            painterResource(
                id = if (sex == 1) R.mipmap.ta_title_male else R.mipmap.ta_title_female
            ),
            contentDescription = null,
            Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, top = 23.dp, end = 32.dp)
        )

        Text(
            text = "40W+高级恋爱聊天话术技巧，教你做恋爱达人",
            Modifier.padding(top = 10.dp),
            color = colorResource(id = R.color.gray_646569),
            fontSize = 12.sp
        )

        Box(
            Modifier
                .padding(start = 16.dp, top = 19.dp, end = 16.dp)
                .fillMaxWidth()
        ) {
            // Both onDone and onSearch send the current input to AtyHiResponder.searchKey. That
            // makes either keyboard action key run the same search as the button.
            GoodTextField(
                value = input,
                onValueChange = {
                    input = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .border(
                        BorderStroke(
                            1.dp, colorResource(
                                if (sex == 1) R.color.purple_EAE5FB else R.color.pink_FFCCE0
                            )
                        ), RoundedCornerShape(21.dp)
                    ),
                placeholder = PlaceholderText("输入Ta说的话，获得满意答复", 0),
                fontSize = 14.sp,
                colors = TextFieldDecorations.create(
                    containerColor = Color.White,
                    shape = RoundedCornerShape(21.dp)
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        AtyHiResponder.searchKey(context, input)
                    },
                    onSearch = {
                        AtyHiResponder.searchKey(context, input)
                    }
                ),
                cursorBrush = SolidColor(
                    colorResource(
                        id = if (sex == 1) R.color.purple_8566FF else R.color.pink_EF4EB1
                    )
                )
            )
            // The button aligns to the box's center-end. With its 32dp height it sits vertically
            // centered inside the 44dp field, 6dp from the right edge.
            Image(
                painterResource(
                    id = if (sex == 1) R.mipmap.search_button_male else R.mipmap.search_button_female
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 6.dp)
                    .size(50.dp, 32.dp)
                    .align(Alignment.CenterEnd)
                    .clickable {
                        AtyHiResponder.searchKey(context, input)
                    }
            )
            // The label uses the same padding, size and alignment as the button image, so the two
            // occupy the same 50x32dp area. wrapContentSize then centers the text inside it.
            Text("搜索", Modifier.padding(end = 6.dp).size(50.dp, 32.dp).align(Alignment.CenterEnd).wrapContentSize(), Color.White, 14.sp)

            // Tapping anywhere on the search bar opens the search input screen
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .clickable {
                        AtyHiResponder.searchInput(context)
                    }
            )

        }

        // align(Alignment.Start) overrides the column's horizontal centering so the hot-key row
        // starts at the left padding.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 10.dp, end = 16.dp)
                .align(Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painterResource(id = R.mipmap.hot_fire), contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
            Text(
                text = "热搜：",
                color = colorResource(id = R.color.black_010106),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
            // The chip modifier is built once and extended per key with its own clickable, so each
            // chip searches for its own key.
            val hotKeyModifier = Modifier
                .padding(start = 6.dp)
                .background(Color.White, RoundedCornerShape(15.dp))
                .padding(9.dp, 6.dp)
            homeUI.apply {
                // Chips appear only when the list holds more than three entries, and then only the
                // first three are shown. With five keys, the chips for indices 0 to 2 are shown.
                if (!hotKeys.isNullOrEmpty() && hotKeys.size > 3) {
                    hotKeys.subList(0, 3).forEachIndexed { _, key ->
                        Text(
                            modifier = hotKeyModifier
                                .clickable {
                                    AtyHiResponder.searchKey(context, key)
                                },
                            fontSize = 12.sp,
                            text = key,
                        )
                    }
                }
            }

        }
    }
}

/**
 * 顶部标题
 */
@Composable
fun TitleBar(
    finishFun: () -> Unit,
    title: String,
    endContent: (@Composable () -> Unit)? = null
) {
    // The outer box is as tall as its tallest child, normally the 55dp back area. The title is
    // then centered against the full width, independent of the back button.
    Box(Modifier.fillMaxWidth()) {
        // The 55dp square gives the 7x14dp arrow a larger tap area. Tapping anywhere in it calls
        // finishFun.
        Box(
            Modifier
                .size(55.dp)
                .clickable {
                    finishFun()
                },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painterResource(id = R.mipmap.arr_left_black),
                contentDescription = null,
                Modifier
                    .size(7.dp, 14.dp)
            )
        }
        Text(
            text = title, modifier = Modifier.align(Alignment.Center),
            color = colorResource(id = R.color.black_010106),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )

        // End content is laid out only when a composable is supplied. It is right-aligned with a
        // 16dp end inset and vertically centered in the bar.
        endContent?.let {
            Box(
                Modifier
                    .padding(end = 16.dp)
                    .align(Alignment.CenterEnd)
            ) {
                it()
            }
        }
    }
}

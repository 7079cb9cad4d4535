/*
 * Composes the Xiongji screen: a stretched background image, then a column with the title bar, an
 * animated search row and a progress section. Every padding, size and corner radius of the search
 * field and its button comes from animated Dp states owned by the caller, so the layout changes
 * shape as those animations run. The integer searchBtnType picks the button's content, with 2
 * showing composableFirst and 1 showing composableSecond. The value 1 also reveals the progress
 * content. Text edits go into searchTx, while keyboard Done/Search actions and button clicks go to
 * handler objects bound to the activity.
 */
package com.tortatia.hiresponder.act

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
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
import com.tortatia.hiresponder.widget.spacer
import com.tortatia.hiresponder.widget.textfield.GoodTextField
import com.tortatia.hiresponder.widget.textfield.PlaceholderText
import com.tortatia.hiresponder.widget.textfield.TextFieldDecorations

/**
 * All states and animated values are passed in and owned by the caller. progress is a plain Int
 * fixed at construction, so showing a new progress value needs a new instance of this class.
 */
class XiongjiActXingjiUiContent(
        private val act: XiongjiAct,
        private val topSearchOffset: State<IntOffset>,
        private val searchBtnType: MutableIntState,
        private val searchTx: MutableState<String>,
        private val searchWidthAnmi: State<Dp>,
        private val searchHeightAnmi: State<Dp>,
        private val borderHeightAnmi: State<Dp>,
        private val btnStartEndPaddingAnmi: State<Dp>,
        private val btnTopAnmi: State<Dp>,
        private val btnWidthAnmi: State<Dp>,
        private val btnHeightAnmi: State<Dp>,
        private val borderBtnHeightAnmi: State<Dp>,
        private val vm: XiongjiActVM,
        private val progress: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each property is copied into a local before composing, and the nested content lambdas
        // below capture these locals.
        val actT = act
        val topSearchOffsetT = topSearchOffset
        val searchBtnTypeT = searchBtnType
        val searchTxT = searchTx
        val searchWidthAnmiT = searchWidthAnmi
        val searchHeightAnmiT = searchHeightAnmi
        val borderHeightAnmiT = borderHeightAnmi
        val btnStartEndPaddingAnmiT = btnStartEndPaddingAnmi
        val btnTopAnmiT = btnTopAnmi
        val btnWidthAnmiT = btnWidthAnmi
        val btnHeightAnmiT = btnHeightAnmi
        val borderBtnHeightAnmiT = borderBtnHeightAnmi
        val vmT = vm
        val progressT = progress
        // FillBounds stretches the image to fill its bounds exactly, ignoring its aspect ratio.
        Image(
                painter = painterResource(R.mipmap.xiongji_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
        )
        Column(
                verticalArrangement = Arrangement.Top
        ) {
            val actT_A = act
            spacer(
                    hei = 25.dp
            )
            // remember keyed on the activity keeps one XiongjiAction2 across recompositions and
            // rebuilds it only if the activity reference changes.
            TitleBar(
                    act = remember(actT_A) {
                        XiongjiAction2(actT_A)
                    },
                    title = "吉凶测试"
            )
            spacer(
                    hei = 13.dp
            )
            // This Box holds both the text field and the button. The button aligns to the box's
            // CenterEnd, so it sits over the right side of the field instead of after it.
            Box(
                    modifier = Modifier
                            .padding(
                                    horizontal = 16.dp,
                                    vertical = 0.dp
                            )
                            .fillMaxWidth()
                            .offset(
                                    offset = remember(topSearchOffsetT) {
                                        // The provider gets the State object itself rather than
                                        // its current value, and is remembered per State instance.
                                        SearchTopOffsetProvider(topSearchOffsetT)
                                    }
                            )
            ) {
                val actT_C = act
                val searchTxT_A = searchTxT
                val searchWidthAnmiT_A = searchWidthAnmiT
                val searchHeightAnmiT_A = searchHeightAnmiT
                val borderHeightAnmiT_A = borderHeightAnmiT
                // Horizontal padding comes from searchWidthAnmi and height from searchHeightAnmi.
                // borderHeightAnmi sets the corner radius of both the border and the decoration
                // shape, so the outline and the white fill keep matching corners while they
                // animate.
                GoodTextField(
                        text = searchTxT_A.value,
                        onValueChange = remember {
                            // remember has no keys here, so the updater is built once and stays
                            // bound to the searchTx State captured at first composition.
                            SearchTextUpdater(
                                    searchTxT_A
                            )
                        },
                        modifier = Modifier
                                .padding(
                                        horizontal = searchWidthAnmiT_A.value,
                                        vertical = 0.dp
                                )
                                .fillMaxWidth()
                                .height(
                                        height = searchHeightAnmiT_A.value
                                )
                                .border(
                                        border = BorderStroke(
                                                width = 1.dp,
                                                color = colorResource(
                                                        id = R.color.gold_EADEC9
                                                )
                                        ),
                                        shape = RoundedCornerShape(
                                                size = borderHeightAnmiT_A.value
                                        )
                                ),
                        placeholder = PlaceholderText("请随机输入数字"),
                        maxLines = 20,
                        fontSize = 14.sp,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        keyboardActions = KeyboardActions(
                                onDone = remember(actT_C) {
                                    // Done uses this handler, and Search uses a separate
                                    // XiongjiKeyboardActionHandler. Both are remembered per
                                    // activity reference.
                                    XiongjiKeyboardActionLambda(actT_C)
                                },
                                onSearch = remember(actT_C) { XiongjiKeyboardActionHandler(actT_C) }
                        ),
                        decoration = TextFieldDecorations.create(
                                backgroundColor = Color.White,
                                boardShape = RoundedCornerShape(borderHeightAnmiT_A.value)
                        )
                )
                // Locals for the button, whose padding, size and corner radius all come from the
                // animated button states.
                val borderBtnHeightAnmiT_A = borderBtnHeightAnmiT
                val btnWidthAnmiT_A = btnWidthAnmiT
                val btnHeightAnmiT_A = btnHeightAnmiT
                val btnStartEndPaddingAnmiT_A = btnStartEndPaddingAnmiT
                val btnTopAnmiT_A = btnTopAnmiT
                val searchBtnTypeT_A = searchBtnTypeT
                val actT_D = act
                // Start and end padding share one animated value, so the button stays evenly inset
                // while its size, top offset and radius animate. Clicks go to an XiongjiAction
                // remembered per activity.
                Box(
                        modifier = Modifier
                                .padding(
                                        start = btnStartEndPaddingAnmiT_A.value,
                                        top = btnTopAnmiT_A.value,
                                        end = btnStartEndPaddingAnmiT_A.value,
                                        bottom = 0.dp
                                )
                                .align(
                                        alignment = Alignment.CenterEnd
                                )
                                .size(
                                        width = btnWidthAnmiT_A.value,
                                        height = btnHeightAnmiT_A.value
                                )
                                .background(
                                        color = colorResource(
                                                id = R.color.gold_C69F63
                                        ),
                                        shape = RoundedCornerShape(
                                                size = borderBtnHeightAnmiT_A.value
                                        )
                                )
                                .clickable(onClick = remember(actT_D) { XiongjiAction(actT_D) }),
                        contentAlignment = Alignment.Center
                ) {
                    // searchBtnType picks the label: 2 shows composableFirst and 1 shows
                    // composableSecond. Any other value, for example 0, leaves the button with no
                    // content. Each AnimatedVisibility runs its own transition, so both can be
                    // animating at once during a switch.
                    AnimatedVisibility(
                            visible = searchBtnTypeT_A.intValue == 2,
                            content = composableFirst
                    )
                    AnimatedVisibility(
                            visible = searchBtnTypeT_A.intValue == 1,
                            content = composableSecond
                    )
                }
            }
            // This section sits outside the search Box, so the column places it below the search
            // row. It uses the same test (value 1) as composableSecond, so the two appear and
            // disappear together.
            val searchBtnTypeT_B = searchBtnType
            // Unlike the remembered handlers above, XiongjiProgressContent is constructed again on
            // each recomposition, always with the progress value fixed at this object's
            // construction.
            AnimatedVisibility(
                    visible = searchBtnTypeT_B.intValue == 1,
                    content = XiongjiProgressContent(actT, vmT, progressT)
            )
        }
    }
}

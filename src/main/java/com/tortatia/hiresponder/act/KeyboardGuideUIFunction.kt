/*
 * Draws the keyboard setup guide screen in Compose. The screen has a background chosen by sex, a
 * title bar, three headline texts from the view model's guide, a preview card showing the app name
 * beside a switch, two step buttons and a help link at the bottom. Each click handler is an action
 * object wrapping guideAct, created through remember keyed on guideAct so the same instance
 * survives recomposition. Both step buttons share vm and differ only in text, handler and a
 * targetState of 1 or 2.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.KeyboardGuideActVM
import com.tortatia.hiresponder.widget.CustomSwitch
import com.tortatia.hiresponder.widget.Spacer
import com.tortatia.hiresponder.widget.SpacerWidth
import com.tortatia.hiresponder.widget.TitleBar

class KeyboardGuideUIFunction(
    private val sex: MutableIntState,
    private val guideAct: KeyboardGuideAct,
    private val vm: KeyboardGuideActVM
) {

    /**
     * A sex value of 1 picks the male background; any other value, including 0, picks the female
     * one. The Image and the Column are emitted as siblings, so whether the column draws over the
     * background depends on the caller's layout.
     */
    @Composable
    operator fun invoke() {
        //背景装饰图片
        Image(
            painter = painterResource(
                if (sex.intValue == 1)
                    R.mipmap.my_bg_male else R.mipmap.my_bg_female
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        Column {
            Spacer(25.dp)

            // remember(guideAct) keeps one callback object per guideAct, so TitleBar receives the
            // same instance on every recomposition.
            TitleBar(
                finishFun = remember(guideAct) {
                    KeyboardGuideActionLambda(guideAct)
                },
                title = "恋爱键盘"
            )

            Spacer(60.dp)

            // guide is read once per composition, and its tx1, tx2 and tx3 feed the three texts
            // below.
            val guide = vm.guide.value

            Text(
                guide.tx1,
                modifier = Modifier.padding(start = 16.dp),
                color = colorResource(R.color.black_010106),
                fontSize = 30.sp,
                fontWeight = FontWeight.Medium
            )

            Text(
                guide.tx2,
                modifier = Modifier.padding(start = 16.dp, top = 10.dp),
                color = colorResource(R.color.gray_646569),
                fontSize = 14.sp
            )

            // Modifier order matters here: the first padding acts as an outer margin, the white
            // rounded background is drawn inside it, and the last 20dp padding insets the card's
            // content.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, top = 26.dp, end = 16.dp)
                    .background(Color.White, RoundedCornerShape(12.dp))
                    .fillMaxWidth()
                    .padding(20.dp)
            ) {
                Text(
                    guide.tx3,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )

                Spacer(22.dp)

                //键盘展示
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.gray_FA), RoundedCornerShape(10.dp))
                        .padding(13.dp),
                ) {
                    Image(
                        painter = painterResource(R.mipmap.ic_launcher),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp)
                    )

                    Text(
                        text = stringResource(R.string.app_name),
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .align(Alignment.CenterVertically),
                        color = colorResource(R.color.black_010106),
                        fontWeight = FontWeight.Medium
                    )

                    // This weighted empty box takes all the leftover width, pushing the switch to
                    // the right end of the row.
                    Box(Modifier.weight(1f))

                    // checked is fixed to true and the change callback does nothing, so the switch
                    // only shows the enabled state and cannot be toggled.
                    CustomSwitch(
                        width = 60.dp,
                        height = 28.dp,
                        checked = true,
                        onCheckedChange = KeyboardActionHandler.NoOpBooleanCallback,
                        Color(0xFF8566FF),
                        Color(0xFFF8F8F8),
                        thumbColor = Color.White,
                        modifier = Modifier.padding(end = 12.dp)
                    )
                }

                Spacer(32.dp)
            }

            //第一步按钮
            Spacer(48.dp)
            // targetState is 1 here and 2 for the next button, and the click handler is remembered
            // per guideAct like the title bar callback.
            guideAct.GuideButton(
                text = "第一步：开启键盘",
                vm = vm,
                targetState = 1,
                onClick = remember(guideAct) {
                    OpenKeyboardSettingsAction(guideAct)
                }
            )

            //第二步按钮
            Spacer(24.dp)
            guideAct.GuideButton(
                text = "第二步：开启切换输入法",
                vm = vm,
                targetState = 2,
                onClick = remember(guideAct) {
                    KeyboardGuideInvokeAction(guideAct)
                }
            )

            // This weighted spacer fills the column's remaining height, pushing the help row to
            // the bottom.
            Box(Modifier.weight(1f))

            //点这里
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 44.dp)
                    .clickable(onClick = remember(guideAct) {
                        // padding comes before clickable, so the 44dp bottom gap lies outside the
                        // touch area and only the row's content responds to taps.
                        OpenKeyboardGuideWebAction(guideAct)
                    }),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "不会设置点这里",
                    color = colorResource(R.color.gray_646569),
                    fontSize = 12.sp
                )
                SpacerWidth(3.dp)
                Image(
                    painter = painterResource(R.mipmap.arr_right_gray10),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp)
                )
            }
        }
    }
}

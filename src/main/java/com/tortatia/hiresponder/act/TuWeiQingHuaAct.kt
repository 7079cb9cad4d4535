/*
 * Shows generated text items for a style chosen by the caller, inside a Compose view hosted by a
 * view-bound activity. bindData stores the launching intent's TITLE_TEXT extra on the ShangxiaVM
 * as selectedStyle. initObservers opens VipAct whenever clickCount emits and then calls
 * generate(). setComposeContent installs TuWeiUI as the root composable. The card composables each
 * lay out an array of TuweiItem differently: a single text block, a bold line over a second line,
 * a question with a bracketed answer, alternating chat bubbles, or a dated diary card, each
 * finished with the copyText button.
 */
package com.tortatia.hiresponder.act

import android.content.Intent
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
import com.blankj.utilcode.util.TimeUtils
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.beans.TuweiItem
import com.tortatia.hiresponder.databinding.ComposeViewBinding
import com.tortatia.hiresponder.ext.observeValue
import com.tortatia.hiresponder.vm.ShangxiaVM
import com.tortatia.hiresponder.widget.v

class TuWeiQingHuaAct : BaseVMActivity<ShangxiaVM, ComposeViewBinding>() {
    override fun onEvent(baseEvent: BaseEvent) {}
    override fun bindViewModel(viewBinding: ComposeViewBinding, viewMode: ShangxiaVM) {}
    /**
     * The inflated layout supplies the composeView that setComposeContent fills.
     */
    override fun getLayoutId(): Int {
        return R.layout.compose_view
    }


    override fun bindData(viewBinding: ComposeViewBinding, viewMode: ShangxiaVM) {
        requestHelperLegacy(true)
        // A missing extra becomes the empty string, so selectedStyle is never null. In that case
        // ChatUI's check for 神回复 fails and the title falls back to the first item's text.
        getViewModel().selectedStyle = intent.getStringExtra("TITLE_TEXT") ?: ""
    }

    override fun initObservers() {
        // Every value clickCount delivers launches VipAct. This observer is attached before
        // generate() is called below.
        getViewModel().clickCount.observeValue {
            startActivity(Intent(this, VipAct::class.java))
        }
        getViewModel().generate()
    }


    override fun setComposeContent() {
        binding.composeView.setContent {
            TuWeiUI()
        }
    }

    /**
     * Neither click callback does anything; the taps on this screen are handled by the Compose
     * copy buttons.
     */
    override fun normalClick(view: View) {}

    override fun singeClick(view: View) {}


    @Composable
    fun TuWeiUI(st: ShangxiaVM = getViewModel()) {
        Surface(
            modifier = Modifier.fillMaxSize()
        ) {
            // TuWeiUiContentLambda is called with the view model and this activity, and the lambda
            // it returns is invoked at once inside the full-size Surface.
            TuWeiUiContentLambda(st, this@TuWeiQingHuaAct)()
        }
    }


    @Composable
    fun SingleItem(st: ShangxiaVM = getViewModel(), token: Array<TuweiItem>) {
        // Modifier order matters here: the first 16dp horizontal padding is a margin outside the
        // white rounded card, heightIn keeps the card at least 242dp tall, and the last padding
        // insets the content inside the card. Needs at least one item, since token[0] is read.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .background(Color.White, RoundedCornerShape(16.dp))
                .heightIn(min = 242.dp)
                .fillMaxWidth()
                .padding(horizontal = 15.dp, vertical = 28.dp)
        ) {
            // The 44dp bottom padding reserves room for the 32dp-tall copy button aligned to the
            // bottom centre, leaving a 12dp gap so the text and button do not overlap.
            Text(
                text = token[0].content,
                fontSize = 15.sp,
                color = colorResource(id = R.color.black_010106),
                lineHeight = 1.8.em,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 44.dp)
            )
            //底部提示文字
            copyText(
                { token[0].content },
                Modifier.align(Alignment.BottomCenter)
            )
        }
    }


    /**
     * Needs at least two items: token[0] is drawn as a 16sp medium-weight heading and token[1] as
     * 15sp body, separated by a blank line. The copied string joins them with a single newline
     * instead.
     */
    @Composable
    fun LeirenJoke(st: ShangxiaVM = getViewModel(), token: Array<TuweiItem>) {
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .background(Color.White, RoundedCornerShape(16.dp))
                .heightIn(min = 242.dp)
                .fillMaxWidth()
                .padding(horizontal = 15.dp, vertical = 28.dp)
        ) {
            val annotatedString = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontSize = 16.sp, fontWeight = FontWeight.Medium
                    )
                ) {
                    append(token[0].content)
                }
                append("\n\n")
                withStyle(
                    style = SpanStyle(
                        fontSize = 15.sp
                    )
                ) {
                    append(token[1].content)
                }
            }
            Text(
                text = annotatedString,
                color = colorResource(id = R.color.black_010106),
                textAlign = TextAlign.Start,
                lineHeight = 1.8.em,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 44.dp)
            )
            //底部提示文字
            copyText(
                { token[0].content + "\n" + token[1].content },
                Modifier.align(Alignment.BottomCenter)
            )
        }
    }


    /**
     * Needs at least two items, shown centred. token[0] is the question; after three blank lines
     * (the four newlines) token[1] appears in larger medium-weight text wrapped as 【答案：…】, while
     * the copied string holds the two raw contents without that wrapper.
     */
    @Composable
    fun naowan(st: ShangxiaVM = getViewModel(), token: Array<TuweiItem>) {
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .background(Color.White, RoundedCornerShape(16.dp))
                .heightIn(min = 242.dp)
                .fillMaxWidth()
                .padding(horizontal = 15.dp, vertical = 25.dp)
        ) {
            val annotatedString = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontSize = 16.sp
                    )
                ) {
                    append(token[0].content)
                }
                append("\n\n\n\n")
                withStyle(
                    style = SpanStyle(
                        fontSize = 17.sp, fontWeight = FontWeight.Medium
                    )
                ) {
                    append("【答案：${token[1].content}】")
                }
            }
            Text(
                text = annotatedString,
                color = colorResource(id = R.color.black_010106),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 44.dp)
            )
            //底部提示文字
            copyText(
                { token[0].content + "\n" + token[1].content },
                Modifier.align(Alignment.BottomCenter)
            )
        }
    }


    /**
     * Requires a non-empty array, because token[0] is read even when the title is the fixed
     * phrase.
     */
    @Composable
    fun ChatUI(st: ShangxiaVM = getViewModel(), token: Array<TuweiItem>) {
        val content = token[0].content

        // Only the style 神回复 gets the fixed heading. Any other style, including the empty default,
        // reuses the first item, which then also appears as the first bubble.
        val title = if (st.selectedStyle == "神回复") "一句神回复惊醒梦中人" else content

        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(16.dp))
                .padding(top = 25.dp, bottom = 36.dp)
        ) {
            Text(
                text = title,
                color = colorResource(id = R.color.black_010106),
                fontSize = 18.sp,
                modifier = Modifier.padding(start = 16.dp)
            )
            // Bubbles are drawn only when the view model's history is non-empty, though the items
            // themselves come from token. i numbers them from 0, so three items get indices 0, 1
            // and 2 and land on the right, left and right.
            if (st.history.size > 0) {
                var i = 0
                token.forEach { item ->
                    ChatItem(item.sex, i++, content = item.content)
                }
            }
        }
    }

    /**
     * number is compared with 1 only. A value of 1 selects the male avatar and the light-blue
     * bubble; any other value selects the female avatar and the pink bubble.
     */
    @Composable
    fun ChatItem(
        number: Int, index: Int, content: String
    ) {
        // 奇数条靠左，头像在前
        val isOdd = (index % 2 == 1)
        // Even indices, 0 included, sit at the end with the avatar after the bubble, so a
        // conversation alternates sides starting on the right.
        Row(
            Modifier
                .padding(top = 32.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = if (isOdd) Arrangement.Start else Arrangement.End
        ) {
            if (isOdd) {
                Image(
                    painter = painterResource(
                        id = if (number == 1) R.mipmap.header_img_male else R.mipmap.header_img_female
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                )
            }
            // The bubble's square corner is top-start for odd rows and top-end for even rows,
            // which is always the corner next to the avatar. Because widthIn follows the 13dp
            // inner padding, it caps the text at 218dp and the whole bubble at 244dp.
            Text(
                content, Modifier
                    .padding(
                        start = if (isOdd) 12.dp else 0.dp,
                        top = 8.dp,
                        end = if (isOdd) 0.dp else 12.dp
                    )
                    .background(
                        if (number == 1) Color(0xFFE9F9FF) else Color(0xFFFDE9F3),
                        RoundedCornerShape(
                            if (isOdd) 0.dp else 12.dp,
                            if (isOdd) 12.dp else 0.dp,
                            12.dp,
                            12.dp
                        )
                    )
                    .padding(13.dp)
                    .widthIn(max = 218.dp),
                fontSize = 14.sp,
                color = colorResource(id = R.color.black_010106)
            )
            if (!isOdd) {
                Image(
                    painter = painterResource(
                        id = if (number == 1) R.mipmap.header_img_male else R.mipmap.header_img_female
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                )
            }
        }
    }


    /**
     * Reads only token[0]. The layout nests a grey rounded panel, holding the date heading and the
     * text, inside a white card, with the copy button placed below that panel.
     */
    @Composable
    fun tiangouUI(
        st: ShangxiaVM = getViewModel(), token: Array<TuweiItem>
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.mipmap.tiang_riji_icon),
                contentDescription = null,
                modifier = Modifier.size(width = 133.dp, height = 110.dp)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 28.dp, start = 20.dp, end = 20.dp
                    )
                    .background(
                        color = Color.White, RoundedCornerShape(16.dp)
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .background(
                            color = colorResource(id = R.color.gray_F8F8F8),
                            RoundedCornerShape(12.dp)
                        )
                        .padding(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {


                    // The date pattern ends with a space, which separates the date from the
                    // weekday appended after it. TimeUtils supplies the weekday name, and any 周 in
                    // it is replaced with 星期 before it joins the 舔狗日记 heading.
                    val now = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("MM月dd日 "))
                    val week = TimeUtils.getChineseWeek(TimeUtils.getNowDate())
                        .replace("周", "星期")

                    Text(
                        text = "舔狗日记 $now${week}",
                        fontSize = 15.sp,
                        color = colorResource(id = R.color.gray_646569),
                        fontWeight = FontWeight.Medium
                    )

                    20.dp.v()

                    Text(
                        text = token[0].content,
                        fontSize = 13.sp,
                        lineHeight = 1.8.em,
                        color = colorResource(id = R.color.black_010106)
                    )
                }

                // Copies only the raw item text, without the date heading.
                copyText({ token[0].content })

                20.dp.v()

            }


        }


    }


    /**
     * content is a lambda evaluated only when the label is tapped, so the string is read at tap
     * time. The clickable sits on the Text rather than on the 88x32dp bordered Box, so only the
     * label's own bounds respond to a tap.
     */
    @Composable
    fun copyText(
        content: () -> String, modifier: Modifier = Modifier
    ) {
        Box(
            modifier = modifier
                .size(width = 88.dp, height = 32.dp)
                .border(1.dp, colorResource(id = R.color.purple_8566FF), RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                "复制文字",
                fontSize = 14.sp,
                color = colorResource(id = R.color.purple_8566FF),
                modifier = Modifier.clickable { copyToClip(content()) }
            )
        }

    }
}

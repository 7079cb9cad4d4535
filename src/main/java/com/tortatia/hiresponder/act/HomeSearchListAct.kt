/*
 * Shows a reply-search screen that reads launch extras into SearchListActVM, starts a reply
 * request together with a query, and renders a Compose tree into the binding's composeView. The
 * view model holds the shared state: searchText, draftText (the tone label), yuqiType, replyText,
 * isLoading, vipFlag, sendCount and the two jobs that onDestroy cancels. sendCount decides which
 * App-wide field, typeOneYuqi or defaultYuqi, yuqiType is loaded from in initData and written back
 * to before a new search or a trip to VipAct. Clicks go through RequestHelper.runChecked with the
 * view model. They then relaunch the request or copy text, depending on vipFlag.
 */
package com.tortatia.hiresponder.act

import android.content.Intent
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.beans.RealShowAskBean
import com.tortatia.hiresponder.databinding.ActHuasuListBinding
import com.tortatia.hiresponder.ext.RequestHelper
import com.tortatia.hiresponder.ext.launchRequest
import com.tortatia.hiresponder.vm.dskAskReplayOnSuccess
import com.tortatia.hiresponder.vm.ErrorCallbacks
import com.tortatia.hiresponder.vm.huasuRequest
import com.tortatia.hiresponder.vm.SearchListActVM
import com.tortatia.hiresponder.widget.textfield.GoodTextField
import com.tortatia.hiresponder.widget.textfield.HintDecoration
import com.tortatia.hiresponder.widget.textfield.TextFieldDecorations

/**
 * The generic arguments tie this activity to SearchListActVM, reached through obtainViewModel(),
 * and to ActHuasuListBinding, reached through obtainBinding().
 */
class HomeSearchListAct : BaseVMActivity<SearchListActVM, ActHuasuListBinding>() {

    /**
     * The returned layout must be the one ActHuasuListBinding was generated from, because
     * setupContent reads composeView from that binding.
     */
    override fun getLayoutId(): Int {
        return R.layout.act_huasu_list
    }

    /**
     * When FROME_TYPE is missing, sendCount is 0. For example, an extra of 1 loads yuqiType from
     * App.typeOneYuqi, while 0, 2 or any other value loads it from App.defaultYuqi.
     */
    override fun initData() {
        showLoading(true)
        // sendCount must be set before the branch below, because that branch reads it to choose
        // the App field.
        obtainViewModel().sendCount = intent.getIntExtra("FROME_TYPE", 0)

        obtainViewModel().yuqiType.intValue = if (obtainViewModel().sendCount == 1) {
            App.typeOneYuqi
        } else {
            App.defaultYuqi
        }
        // When TONE_YUQI is absent, the tone label falls back to the fixed default string.
        // loadData sends that label as the query.
        obtainViewModel().draftText.value = intent.getStringExtra("TONE_YUQI") ?: "高情商"
    }

    /**
     * The job is kept in replyJob so that onDestroy can cancel it. Both the request and the
     * success callback are built from the same view model, so the reply lands in that model's
     * state.
     */
    override fun loadData() {
        obtainViewModel().replyJob = obtainViewModel().launchRequest(
            request = { huasuRequest(obtainViewModel()) },
            success = dskAskReplayOnSuccess(obtainViewModel()),
            error = ErrorCallbacks.DEFAULT
        )

        // The query sent is the tone label in draftText, not the typed searchText. The search
        // field's text reaches the request only through whatever huasuRequest reads from the view
        // model.
        obtainViewModel().sendQuery(obtainViewModel().draftText.value)
    }

    override fun setupContent() {
        // searchText is seeded before setContent, so the first composition of the text field
        // already shows the passed-in text. It is empty when SEARCH_TX is missing.
        obtainViewModel().searchText.value = intent.getStringExtra("SEARCH_TX") ?: ""
        obtainBinding().composeView.setContent { HuasuUI() }
    }

    /**
     * Draws the rounded search field with the search button overlaid at its right end. sexType
     * picks the button artwork.
     */
    @Composable
    fun searchUI(
        sexType: MutableIntState
    ) {
        // remember keeps the view model's own state object, not a copy. Edits therefore write
        // straight into SearchListActVM, and reading .value on the next line makes this composable
        // recompose whenever that value changes.
        val saveText = remember { obtainViewModel().searchText }
        val searchTX = saveText.value
        Box(
            modifier = Modifier
                .padding(start = 16.dp)
                .fillMaxWidth()
        ) {
            // onValueChange writes into the view model state. Without that write the field would
            // not show typed characters, because value is read back from the same state.
            GoodTextField(
                value = searchTX,
                onValueChange = { t: String ->
                    saveText.value = t
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .border(BorderStroke(1.dp, colorResource(R.color.purple_EAE5FB)), RoundedCornerShape(21.dp)),
                placeholder = HintDecoration("输入Ta说的话，获得满意答复", 0),
                fontSize = 14.sp,
                decorations = TextFieldDecorations.create(
                    Color.White, RoundedCornerShape(21.dp)
                )
            )
            // sexType 1 gives the male button image, and every other value, 0 included, gives the
            // female one.
            Image(
                painter = painterResource(
                    id = if (sexType.intValue == 1) R.mipmap.search_button_male else R.mipmap.search_button_female
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 6.dp)
                    .size(50.dp, 32.dp)
                    .align(Alignment.CenterEnd)
                    .clickable {
                        // The block repeats the loadData sequence, preceded by hiding the keyboard
                        // and showing loading. It first writes yuqiType back to the same App field
                        // that initData read it from, keeping the choice for the next launch with
                        // the same FROME_TYPE.
                        RequestHelper.runChecked(false, vm = obtainViewModel(), block = {
                            hideKeyboard()
                            showLoading(false)

                            if (obtainViewModel().sendCount == 1) {
                                App.typeOneYuqi = obtainViewModel().yuqiType.intValue
                            } else {
                                App.defaultYuqi = obtainViewModel().yuqiType.intValue
                            }

                            obtainViewModel().replyJob = obtainViewModel().launchRequest(
                                request = { huasuRequest(obtainViewModel()) },
                                success = dskAskReplayOnSuccess(obtainViewModel()),
                                error = ErrorCallbacks.DEFAULT
                            )

                            obtainViewModel().sendQuery(obtainViewModel().draftText.value)
                        })

                    },
            )
            // The label is declared after the Image in the same Box and uses identical padding,
            // size and CenterEnd alignment. It is therefore drawn on top of the button, centred
            // inside the 50x32 dp area by wrapContentSize.
            Text("搜索", Modifier.padding(end = 6.dp).size(50.dp, 32.dp).align(Alignment.CenterEnd).wrapContentSize(), Color.White, 14.sp)
        }
    }

    /**
     * Renders the tutor-reply card: a header row with an avatar, a title and a button, then a
     * white panel showing the reply, the tone chip and a copy icon. showNewDialog is shared with
     * yuqiDialog, so the chip here opens the dialog there.
     */
    @Composable
    fun guideTeacherReplay(
        showNewDialog: MutableState<Boolean>
    ) = Box(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, top = 22.dp)
            .fillMaxWidth()
            .border(1.dp, Color.White, RoundedCornerShape(12.dp))
            .heightIn(min = 140.dp)
            .background(colorResource(R.color.white_a40), RoundedCornerShape(12.dp))
            .padding(bottom = 8.dp)
    ) {
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 14.dp, end = 12.dp)
                .fillMaxWidth()
                .height(32.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Image(
                painter = painterResource(id = R.mipmap.guide_teacher),
                contentDescription = "guideTeacherReplay",
                modifier = Modifier.size(32.dp)
            )

            Text(
                text = "恋爱导师回复",
                modifier = Modifier.padding(start = 8.dp),
                color = colorResource(R.color.black_010106),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )

            // This weighted empty Box takes all the leftover width, pushing the purple button to
            // the end of the header row.
            Box(modifier = Modifier.weight(1f))

            Row(
                modifier = Modifier
                    .size(72.dp, 28.dp)
                    .background(
                        colorResource(R.color.purple_8566FF), RoundedCornerShape(8.dp)
                    )
                    .clickable {
                        // Unlike the search button, this button only calls sendQuery with the tone
                        // label. It does not start a new replyJob.
                        RequestHelper.runChecked(false, vm = obtainViewModel(), block = {
                            hideKeyboard()
                            obtainViewModel().sendQuery(obtainViewModel().draftText.value)
                        })

                    },
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    text = "导师帮回",
                    color = Color.White,
                    fontSize = 12.sp,
                    modifier = Modifier.padding(start = 5.dp)
                )

                Box(modifier = Modifier.weight(1f))

                Image(
                    painter = painterResource(id = R.mipmap.icon_small_arr_white),
                    contentDescription = "guideTeacherArr",
                    modifier = Modifier
                        .padding(end = 5.dp)
                        .size(12.dp)
                )
            }
        }

        // The 60 dp top padding clears the header row, which begins at 14 dp and is 32 dp tall and
        // ends at 46 dp. That leaves a 14 dp gap above the white panel.
        Column(
            modifier = Modifier
                .padding(start = 12.dp, top = 60.dp, end = 12.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(12.dp))
                .padding(10.dp),
        ) {

            // The checks run in order. Reply text containing the in-progress marker is shown as
            // text even while isLoading is true. The loading view appears only when isLoading is
            // true and the marker is absent. Otherwise the final reply text is shown.
            if (obtainViewModel().replyText.value.contains("正在回复中")) {

                Text(
                    text = obtainViewModel().replyText.value,
                    color = colorResource(R.color.black_010106),
                    fontSize = 14.sp
                )

            } else if (obtainViewModel().isLoading.value) {
                // The factory builds a ReplyLoadingView bound to this activity each time this
                // branch enters composition. Leaving the branch removes that view.
                AndroidView(factory = {
                    ReplyLoadingView(this@HomeSearchListAct)
                })
            } else {

                Text(
                    text = obtainViewModel().replyText.value,
                    color = colorResource(R.color.black_010106),
                    fontSize = 14.sp
                )
            }

            Row(
                modifier = Modifier
                    .padding(top = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // 语气选择，点击弹出选择框
                Row(
                    modifier = Modifier
                        .height(20.dp)
                        .background(
                            colorResource(id = R.color.purple_E8E6FF),
                            RoundedCornerShape(
                                6.dp
                            )
                        )
                        .padding(horizontal = 6.dp)
                        .clickable {
                            // Setting the shared state to true is all that opens the tone dialog.
                            // yuqiDialog's AnimatedVisibility reacts to the same MutableState.
                            showNewDialog.value = true
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The chip shows draftText, the same value that loadData and the buttons send
                    // as the query.
                    Text(
                        text = obtainViewModel().draftText.value,
                        color = colorResource(id = R.color.purple_8566FF),
                        fontSize = 12.sp
                    )

                    Image(
                        painter = painterResource(id = R.mipmap.angle_down_purple),
                        contentDescription = "arr_down",
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(8.dp)
                    )
                }

                Box(modifier = Modifier.weight(1f))

                Image(
                    painter = painterResource(id = R.mipmap.icon_small_copy),
                    contentDescription = "copy",
                    modifier = Modifier
                        .size(16.dp)
                        .clickable {
                            // With vipFlag true, the current reply text is copied. Otherwise
                            // VipAct is opened and yuqiType is saved to the App field chosen by
                            // sendCount. handleActivityResult later refreshes vipFlag when the
                            // result code is 206.
                            RequestHelper.runChecked(true, vm = obtainViewModel(), block = {
                                if (obtainViewModel().vipFlag.value) {
                                    copyText2Prop(obtainViewModel().replyText.value)
                                } else {
                                    launchActivity<VipAct>()
                                    if (obtainViewModel().sendCount == 1)
                                        App.typeOneYuqi = obtainViewModel().yuqiType.intValue
                                    else
                                        App.defaultYuqi = obtainViewModel().yuqiType.intValue
                                }

                            })
                        }
                )
            }
        }
    }

    /**
     * For bean.type 1 it renders a question, an answer row with an avatar, a copy pill and hint
     * text, and for any other type only the title and content. itemIndex picks the colours: 2
     * gives the male avatar, 1 a purple pill, and any other value the female avatar or a pink
     * pill. For example, index 1 gives the female avatar with a purple pill, and index 2 the male
     * avatar with a pink pill.
     */
    @Composable
    fun SingeItemMain(
        itemIndex: Int, bean: RealShowAskBean
    ) = Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
            .background(Color.White, RoundedCornerShape(12.dp))
            .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 14.dp),
        verticalArrangement = Arrangement.Top
    ) {
        if (bean.type == 1) {
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
                //问题
                Text(
                    text = bean.title,
                    color = colorResource(R.color.black_010106),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
                //回答
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 15.dp),
                    horizontalArrangement = Arrangement.Start
                ) {

                    // The avatar depends only on itemIndex being 2, not on sexType.
                    Image(
                        painter = painterResource(id = if (itemIndex == 2) R.mipmap.header_img_male else R.mipmap.header_img_female),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp)
                    )

                    Text(
                        text = bean.content,
                        color = colorResource(R.color.black_010106),
                        fontSize = 14.sp,
                        lineHeight = 21.sp,
                        modifier = Modifier
                            .padding(start = 6.dp, end = 6.dp)
                            .weight(1f)
                    )

                    // The pill background and the text colour (set below) both branch on itemIndex
                    // being 1. They are literal ARGB colours with full alpha.
                    Text(
                        text = "复制",
                        modifier = Modifier
                            .background(
                                if (itemIndex == 1) Color(0xFFE8E6FF) else Color(
                                    0xFFFFE3F4
                                ), RoundedCornerShape(12.dp)
                            )
                            .padding(horizontal = 9.dp, vertical = 3.dp)
                            .align(Alignment.CenterVertically)
                            .clickable {
                                RequestHelper.runChecked(true, vm = obtainViewModel(), block = {
                                    if (obtainViewModel().vipFlag.value) {
                                        // The item copy passes bean.content with a true second
                                        // argument, while the reply card's copy passes only the
                                        // reply text. The non-VIP branch saves yuqiType the same
                                        // way.
                                        copyText2Prop(bean.content, true)
                                    } else {
                                        launchActivity<VipAct>()

                                        if (obtainViewModel().sendCount == 1)
                                            App.typeOneYuqi = obtainViewModel().yuqiType.intValue
                                        else
                                            App.defaultYuqi = obtainViewModel().yuqiType.intValue
                                    }

                                })
                            },
                        color = if (itemIndex == 1) Color(0xFF8566FF) else Color(0xFFEF4EB1),
                        fontSize = 12.sp
                    )
                }
                //提示
                Text(
                    text = bean.effContent,
                    color = colorResource(R.color.brwon_AA722D),
                    fontSize = 14.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 14.dp)
                )
            }
        } else {
            // Items whose type is not 1 have no copy action and no hint line. They show only title
            // and content at a slightly larger title size.
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
                Text(
                    text = bean.title,
                    color = colorResource(R.color.black_010106),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )

                Text(
                    text = bean.content,
                    color = colorResource(R.color.black_010106),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.padding(top = 10.dp)
                )
            }
        }
    }

    /**
     * Draws a full-screen dimmed backdrop; a tap on it sets showNewDialog to false, which slides
     * the content out through AnimatedVisibility. The backdrop Box itself is drawn whenever this
     * function is composed.
     */
    @Composable
    fun yuqiDialog(showNewDialog: MutableState<Boolean>) {
        // 弹窗背景阴影
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.trans_alpha50))
                .clickable {
                    showNewDialog.value = false
                }
        ) {
            // 弹窗内容
            AnimatedVisibility(
                visible = showNewDialog.value,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = slideInVertically(),
                exit = slideOutVertically()
            ) {
                // YuqiDialogContent returns a lambda that is called at once with the
                // AnimatedVisibilityScope receiver. It gets the activity and the same
                // showNewDialog state so it can close itself.
                YuqiDialogContent(this@HomeSearchListAct, showNewDialog)(this)
            }
        }
    }

    override fun bindData(
        viewBinding: ActHuasuListBinding, viewMode: SearchListActVM
    ) {

    }

    override fun singeClick(v: View) {
    }

    override fun normalClick(v: View) {
    }

    /**
     * Finishes with result code 901 and does not call super.
     */
    override fun onBackPressed() {
        setResult(901)
        finish()
    }

    override fun onEvent(event: BaseEvent) {
    }

    /**
     * Only resultCode 206 is acted on, and requestCode is not checked. In that case vipFlag is
     * reloaded from App.isVip, so the copy buttons recheck the refreshed flag on their next click.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == 206) { // 同步会员状态
            obtainViewModel().vipFlag.value = App.isVip
        }
    }

    /**
     * This is the root composable passed to setContent. sexType is the view model's own state,
     * remembered by reference, and showNewDialog starts false as local UI state. The scroll state,
     * dialog flag, activity and view model are handed to SearchListBackgroundContent. Its result
     * is cast to a composable lambda and invoked inside the Surface.
     */
    @Composable
    fun HuasuUI(viewmodel: SearchListActVM = obtainViewModel()) {

        val sexType = remember { viewmodel.sexType }

        val scrollState = rememberLazyListState()

        val showNewDialog = remember { mutableStateOf(false) }

        Surface {

            (SearchListBackgroundContent(sexType, showNewDialog, this@HomeSearchListAct, viewmodel, scrollState) as @Composable () -> Unit)()

        }
    }

    /**
     * Both jobs are cancelled after super.onDestroy. The safe calls skip a job that was never
     * assigned.
     */
    override fun onDestroy() {
        super.onDestroy()
        obtainViewModel().let {
            it.sendJob?.cancel()
            it.replyJob?.cancel()
        }
    }
}

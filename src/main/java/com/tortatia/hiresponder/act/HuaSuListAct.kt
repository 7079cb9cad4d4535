/*
 * Shows an activity screen that searches replies to a message and shows a tutor-written reply with
 * a selectable tone. The activity copies its intent extras into HuaSuListActVM in initData and
 * initView. loadData then starts a search and a reply request, and HuasuUI reads the view model's
 * state back: inputText, replyText, replyStatus, lastResult and tabIndex. The screen is one
 * LazyColumn: the search bar, the tutor card, then one card per result list. A tone picker overlay
 * sits on top while a shared Boolean state is true. Both request jobs are cancelled when the
 * activity is destroyed.
 */
package com.tortatia.hiresponder.act

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.tortatia.hiresponder.beans.HasuBackBean
import com.tortatia.hiresponder.databinding.ActHuasuListBinding
import com.tortatia.hiresponder.vm.HuaSuListActVM
import com.tortatia.hiresponder.widget.textfield.GoodTextField
import com.tortatia.hiresponder.widget.textfield.PlaceholderText
import com.tortatia.hiresponder.widget.textfield.TextFieldDefaults

/**
 * Hosts a Compose tree inside a data-bound layout; all screen state lives in the view model, so
 * these composables stay thin readers and writers of model fields.
 */
class HuaSuListAct : BaseVMActivity<HuaSuListActVM, ActHuasuListBinding>() {

    /**
     * No base events are handled by this screen.
     */
    override fun onEvent(event: BaseEvent) {

    }

    /**
     * Only result code 206 triggers a refresh: App.isVip is copied into model.isVip so
     * VIP-dependent state recomposes. Any other code, and the returned Intent, are ignored.
     */
    override fun onActivityResultBack(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == 206) {
            model.isVip.value = App.isVip
        }
    }

    /**
     * Nothing is bound through the layout binding; only binding.composeView is used, in initView.
     */
    override fun bindViewModel(viewBinding: ActHuasuListBinding, viewMode: HuaSuListActVM) {
    }

    override fun getLayoutId(): Int {
        return R.layout.act_huasu_list
    }

    /**
     * Reads launch extras into the view model before any request is made.
     */
    override fun initData() {
        isBlache = true
        // A missing FROME_TYPE extra gives mode 0.
        model.mode = intent.getIntExtra("FROME_TYPE", 0)
        // Only mode 1 takes App.typeOneCount; mode 0 or 5, for example, both get App.defaultCount.
        model.counter.intValue = if (model.mode == 1) App.typeOneCount else App.defaultCount
        // The tone label falls back to "高情商" when no TONE_YUQI extra was passed, so replyText is
        // never null.
        model.replyText.value = intent.getStringExtra("TONE_YUQI") ?: "高情商"
    }

    /**
     * reply is passed the current tone label, so it depends on replyText having been filled from
     * the intent first.
     */
    override fun loadData() {
        model.search()
        model.reply(model.replyText.value)
    }

    override fun initView() {
        // The search text is seeded before setContent, so the first composition already shows it.
        model.inputText.value = intent.getStringExtra("SEARCH_TX") ?: ""
        binding.composeView.setContent {
            HuasuUI()
        }
    }

    /**
     * Finishes with result code 901 instead of calling the default back handling, so the caller
     * always receives that code on back.
     */
    override fun onBackPressed() {
        setResult(901)
        finish()
    }

    /**
     * Cancels any in-flight search and reply coroutines. The safe calls skip a job that was never
     * started.
     */
    override fun onDestroy() {
        super.onDestroy()
        model.searchJob?.cancel(null)
        model.replyJob?.cancel(null)
    }

    /**
     * Root composable. It defaults to the activity's view model, so the layout call needs no
     * arguments.
     */
    @Composable
    fun HuasuUI(model: HuaSuListActVM = this.model) {

        // remember keeps the view model's own MutableIntState object rather than a copy, so writes
        // to model.tabIndex elsewhere still recompose this tree.
        val tabIndex = remember { model.tabIndex }
        val listState = rememberLazyListState()
        // Controls the tone picker overlay. It is shared with the tutor card, which opens it, and
        // with the dialog, which closes it.
        val contentLimit = remember { mutableStateOf(false) }
        Surface {
            Box(Modifier.fillMaxSize()) {
                LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                    item {
                        searchUI(tabIndex)
                    }
                    item {
                        guideTeacherReplay(contentLimit)
                    }
                    // orEmpty gives zero result cards when lastResult or its lists is null. Each
                    // list becomes one card.
                    items(model.lastResult.value?.lists.orEmpty()) { lists ->
                        SingeItemMain(tabIndex.intValue, lists.content)
                    }
                }

                // Drawn after the LazyColumn inside the same Box, so the overlay covers the list.
                if (contentLimit.value) {
                    yuqiDialog(contentLimit)
                }
            }
        }

        // Keyed on the result value, so it runs again on every new result object.
        LaunchedEffect(model.lastResult.value) {
            // bring the first answer card into view once results arrive
            if (!model.lastResult.value?.lists.isNullOrEmpty()) {
                // Index 2 is the first result card, because items 0 and 1 are the search bar and
                // the tutor card.
                listState.animateScrollToItem(2)
            }
        }
    }

    /**
     * Renders one result list as a white card. The first padding before background is the outer
     * margin; the padding after it is the inner spacing.
     */
    @Composable
    private fun SingeItemMain(gender: Int, list: List<HasuBackBean.Lists.Content>) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                .background(Color.White, RoundedCornerShape(12.dp))
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Top
        ) {
            for (content in list) {
                // Entries with key 2 are shown without a copy button; every other key gets one.
                if (content.key == 2) {
                    ReplayItemNoCopy(gender, content.value)
                } else {
                    ReplayItem(gender, content.value)
                }
            }
        }
    }

    /**
     * Here gender 2 selects the male avatar and purple text; any other value selects the female
     * avatar and pink text.
     */
    @Composable
    fun ReplayItemNoCopy(gender: Int, text: String) {
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The Image has no contentDescription, so accessibility services skip the avatar.
            Image(
                painter = painterResource(id = if (gender == 2) R.mipmap.header_img_male else R.mipmap.header_img_female),
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )
            Text(
                text = text,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
                color = Color(if (gender == 2) 0xFF8566FF else 0xFFEF4EB1),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }

    /**
     * Here gender 1 selects the male avatar and purple colours; any other value selects the female
     * styling. For example, gender 2 renders male in ReplayItemNoCopy but female here.
     */
    @Composable
    fun ReplayItem(gender: Int, text: String) {
        Row(
            modifier = Modifier.padding(top = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Aligned to the top so a multi-line reply keeps the avatar beside its first line.
            Image(
                painter = painterResource(id = if (gender == 1) R.mipmap.header_img_male else R.mipmap.header_img_female),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.Top)
            )
            Text(
                text = text,
                modifier = Modifier
                    .padding(start = 8.dp, end = 18.dp)
                    .weight(1f)
            )
            // The copy chip copies only this row's text, under the clip label "text".
            Text(
                text = "复制",
                modifier = Modifier
                    .background(
                        Color(if (gender == 1) 0xFFE8E6FF else 0xFFFFE3F4),
                        RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 9.dp, vertical = 3.dp)
                    .clickable {
                        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
                    },
                color = Color(if (gender == 1) 0xFF8566FF else 0xFFEF4EB1),
                fontSize = 12.sp
            )
        }
    }

    /**
     * The tutor reply card. Box overlays its children, so the header row and the white content box
     * are stacked by padding rather than by a Column.
     */
    @Composable
    internal fun guideTeacherReplay(showYuqi: MutableState<Boolean>) {
        // The border is drawn before the translucent background. heightIn keeps the card at least
        // 140dp tall while a reply is short.
        Box(
            Modifier
                .padding(start = 16.dp, top = 22.dp, end = 16.dp)
                .fillMaxWidth()
                .border(1.dp, Color.White, RoundedCornerShape(12.dp))
                .heightIn(min = 140.dp)
                .background(colorResource(id = R.color.white_a40), RoundedCornerShape(12.dp))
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
                    color = colorResource(id = R.color.black_010106),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
                // A weighted empty Box pushes the button to the end of the row.
                Box(Modifier.weight(1f))
                Row(
                    modifier = Modifier
                        .size(72.dp, 28.dp)
                        .background(colorResource(id = R.color.purple_8566FF), RoundedCornerShape(8.dp))
                        .clickable {
                            // Requests a new reply with the currently selected tone.
                            model.reply(model.replyText.value)
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "导师帮回",
                        modifier = Modifier.padding(start = 5.dp),
                        color = Color.White,
                        fontSize = 12.sp
                    )
                    Box(Modifier.weight(1f))
                    Image(
                        painter = painterResource(id = R.mipmap.icon_small_arr_white),
                        contentDescription = "guideTeacherArr",
                        modifier = Modifier
                            .padding(end = 5.dp)
                            .size(12.dp)
                    )
                }
            }

            // The 60dp top padding clears the header, which is 14dp offset plus 32dp tall, so the
            // two children of the Box do not overlap.
            Column(
                Modifier
                    .padding(start = 12.dp, top = 60.dp, end = 12.dp)
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(12.dp))
                    .padding(10.dp)
            ) {
                // A case-sensitive check for the in-progress marker text. While it is present, a
                // Compose Text is used; any other status goes through a platform TextView.
                if (model.replyStatus.value.contains("正在回复中", false)) {
                    Text(
                        text = model.replyStatus.value,
                        color = colorResource(id = R.color.black_010106),
                        fontSize = 14.sp
                    )
                } else {
                    // factory runs only once, so update must re-set the text on every
                    // recomposition; otherwise new replies would not appear.
                    AndroidView(factory = { context ->
                        TextView(context).apply {
                            text = model.replyStatus.value
                        }
                    }, update = { it.text = model.replyStatus.value })
                }

                Row(
                    modifier = Modifier.padding(top = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        modifier = Modifier
                            .height(20.dp)
                            .background(colorResource(id = R.color.purple_E8E6FF), RoundedCornerShape(6.dp))
                            .padding(horizontal = 6.dp)
                            .clickable {
                                // Tapping the tone chip opens the picker overlay through the
                                // shared state.
                                showYuqi.value = true
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = model.replyText.value,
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
                    Box(Modifier.weight(1f))
                    Image(
                        painter = painterResource(R.mipmap.icon_small_copy),
                        contentDescription = "copy",
                        modifier = Modifier
                            .size(16.dp)
                            .clickable {
                                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                // Copies whatever replyStatus holds at tap time, including the
                                // in-progress text if a reply has not arrived yet.
                                clipboard.setPrimaryClip(ClipData.newPlainText("text", model.replyStatus.value))
                            }
                    )
                }
            }
        }
    }

    /**
     * Search bar: a text field with a search button image and label laid over its end.
     */
    @Composable
    internal fun searchUI(tabIndex: MutableIntState) {
        // Holds the view model's own state object, so typed text is written straight into
        // model.inputText.
        val inputText = remember { model.inputText }
        Box(
            Modifier
                .padding(start = 16.dp)
                .fillMaxWidth()
        ) {
            GoodTextField(
                value = inputText.value,
                onValueChange = { inputText.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .border(
                        BorderStroke(1.dp, colorResource(id = R.color.purple_EAE5FB)),
                        RoundedCornerShape(21.dp)
                    ),
                placeholder = PlaceholderText("输入Ta说的话，获得满意答复", 0),
                fontSize = 14.sp,
                decoration = TextFieldDefaults.decoration(Color.White, RoundedCornerShape(21.dp))
            )
            // tabIndex 1 selects the male button image; any other value selects the female one.
            Image(
                painter = painterResource(id = if (tabIndex.intValue == 1) R.mipmap.search_button_male else R.mipmap.search_button_female),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 6.dp)
                    .size(50.dp, 32.dp)
                    .align(Alignment.CenterEnd)
                    .clickable {
                        // Starts a search; this is the only search trigger after the initial one
                        // in loadData.
                        model.search()
                    }
            )
            // Given the same size and alignment as the Image and drawn after it, so the label sits
            // over the button. wrapContentSize centres the text inside the 50x32 area.
            Text("搜索", Modifier.padding(end = 6.dp).size(50.dp, 32.dp).align(Alignment.CenterEnd).wrapContentSize(), Color.White, 14.sp)
        }
    }

    /**
     * Full-screen scrim with a bottom sheet listing tone options.
     */
    @Composable
    internal fun yuqiDialog(showYuqi: MutableState<Boolean>) {
        Box(
            Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.trans_alpha50))
                .clickable {
                    showYuqi.value = false
                }
        ) {
            // Anchored to the bottom and animated by sliding vertically as showYuqi changes.
            AnimatedVisibility(
                visible = showYuqi.value,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = slideInVertically(),
                exit = slideOutVertically()
            ) {
                // tone picker sheet; picking reloads the reply with that tone
                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                        .padding(16.dp)
                ) {
                    // Each tone type is a clickable label. clickable's onClick takes a () -> Unit,
                    // so HuaSuListYuqiSelectAction is used as that function type. A new one is
                    // built per item on each composition, with the activity, the item and the
                    // shared state.
                    model.yuqiList.forEach { yuqi ->
                    Text(
                        text = yuqi.type,
                        modifier = Modifier.clickable(onClick = HuaSuListYuqiSelectAction(this@HuaSuListAct, yuqi, showYuqi)),
                        fontSize = 15.sp
                    )
                    }
                }
            }
        }
    }

    /**
     * Both View click callbacks do nothing, because every click on this screen is handled by
     * Compose modifiers.
     */
    override fun normalClick(view: View) {}

    override fun singeClick(view: View) {}
}

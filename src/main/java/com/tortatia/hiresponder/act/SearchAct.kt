/*
 * Runs the search screen: it shows a Compose UI, checks login and remaining searches before
 * opening a result list, and keeps a most-recent-first search history. `initData` reads the launch
 * type and remaining count into `SearchActVM`. `loadSearchData` fills the preset messages from the
 * cached home JSON and appends the saved history. `renderSearchBar` keeps the typed text in local
 * state, copies it into `vm.searchInput`, and calls `performSearch`. That method launches
 * `HomeSearchListAct` through the result launcher, so `handleActivityResult` later gets the result
 * codes that refresh the count or the theme flag.
 */
package com.tortatia.hiresponder.act

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.beans.HomeUIBackBean2
import com.tortatia.hiresponder.databinding.ActSearchBinding
import com.tortatia.hiresponder.ext.showToast
import com.tortatia.hiresponder.util.SPUtil
import com.tortatia.hiresponder.vm.SearchActVM
import com.tortatia.hiresponder.widget.textfield.GoodTextField
import com.tortatia.hiresponder.widget.textfield.PlaceholderText
import com.tortatia.hiresponder.widget.textfield.TextFieldDecorations
import login.LoginGuard

class SearchAct : BaseVMActivity<SearchActVM, ActSearchBinding>() {

    /**
     * The checks run in order: login first, then the remaining count, then empty text. A search
     * goes ahead only when the user is logged in, has a count above zero or is VIP, and has typed
     * something.
     */
    fun performSearch(message: String, classValue: String?) {
        if (App.isLogin) {
            // VIP users skip the count check, so a count of 0 blocks only non-VIP users.
            if (viewModel.spanCount.intValue <= 0 && !App.isVip) {
                navigateTo(
                    VipAct::class.java
                )
            } else {
                if (TextUtils.isEmpty(message)) {
                    showToast("请输入Ta说的话哦")
                } else {
                    // `FROME_TYPE` passes on the same `pendingIndex` that `initData` read.
                    // `TONE_YUQI` may be null, as it is from the search bar.
                    val intent = Intent(this@SearchAct, HomeSearchListAct::class.java)
                        .putExtra("SEARCH_TX", message)
                        .putExtra("FROME_TYPE", viewModel.pendingIndex)
                        .putExtra("TONE_YUQI", classValue)
                    // The launch goes through the result launcher so that `handleActivityResult`
                    // receives the code the list screen returns. History is updated right after
                    // the launch, whatever the result.
                    mIntentActivityResultLauncher.launch(intent)
                    // The oldest entry is dropped before the insert. With 16 entries, a new query
                    // leaves 16, and a repeated query leaves 15.
                    if (viewModel.searchHistory.size > 15) {
                        viewModel.searchHistory.removeLast()
                    }
                    // move the query to the head of the history
                    val sameIndex = viewModel.searchHistory.indexOfLast { it == message }
                    if (sameIndex == -1) {
                        viewModel.searchHistory.add(0, message)
                    } else {
                        viewModel.searchHistory.removeAt(sameIndex)
                        viewModel.searchHistory.add(0, message)
                    }
                    // The whole list is saved again as one JSON string after each search.
                    SPUtil.putHistorySearchList(value = GsonUtils.toJson(viewModel.searchHistory))
                }
            }
        } else {
            LoginGuard.get().showLogin()
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other result codes are ignored.
        when (resultCode) {
            901 -> {
                // Picks the count the same way as `initData`: type 1 uses `typeOneRemainCount` and
                // every other type uses `otherRemainCount`.
                viewModel.spanCount.intValue =
                    if (viewModel.pendingIndex == 1) {
                        App.typeOneRemainCount
                    } else {
                        App.otherRemainCount
                    }
            }

            206->{
                // Copies the VIP state into `themeFlag`.
                viewModel.themeFlag.value = App.isVip
            }
        }
    }

    override fun onMessageEvent(message: BaseEvent) {
    }

    override fun bindViewAndModel(viewBinding: ActSearchBinding, viewMode: SearchActVM) {
    }

    override fun getLayoutId(): Int {
        return R.layout.act_search
    }

    override fun initData() {
        setLightStatusBar(true)
        // Defaults to 0 when the extra is missing, so only an explicit 1 selects the type-one
        // count.
        viewModel.pendingIndex = intent.getIntExtra("FROME_TYPE", 0)
        // A logged-out user leaves `spanCount` unchanged. `performSearch` sends such users to
        // login before it reads the count.
        if (App.isLogin) {
            viewModel.spanCount.intValue =
                if (viewModel.pendingIndex == 1) {
                    App.typeOneRemainCount
                } else {
                    App.otherRemainCount
                }
        }
    }

    override fun loadSearchData() {
        // Nothing changes when the cache holds no `HOME_JSON`.
        CacheDiskUtils.getInstance().getString("HOME_JSON")?.let {
            val data = GsonUtils.fromJson(it, HomeUIBackBean2::class.java)
            // The effective rule is more than three hot keys. With three or fewer, the existing
            // preset messages stay as they are.
            if (data.hotKeys != null && data.hotKeys.isNotEmpty() && data.hotKeys.size > 3) {
                // The list is cleared before the refill, so presets are replaced rather than
                // appended.
                viewModel.presetMessages.clear()
                data.hotKeys.forEach {
                    viewModel.presetMessages.add(it)
                }
            }
        }

        val historyList = SPUtil.getHistorySearchList()
        // Appends to whatever `searchHistory` already holds.
        viewModel.searchHistory.addAll(historyList)
    }

    override fun setupContent() {
        binding.composeView.setContent {
            renderSearchScreen(this@SearchAct, viewModel)
        }
    }


    override fun normalClick(v: View) {

    }

    override fun singeClick(v: View) {

    }

    @Composable
    fun renderTitle(title: String, titleWidth: Int, yuqiType: Int) {
        // Animates over 1000 ms each time `yuqiType` switches between 1 and any other value.
        val color = animateColorAsState(
            targetValue = if (yuqiType == 1) Color(0xFFCBBDF7) else Color(0xFFF8B4D9),
            animationSpec = tween(durationMillis = 1000, delayMillis = 0), label = "color"
        )
        Box(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 26.dp
                )
                .fillMaxWidth()
        ) {
            // Declared before the `Text`, so this bar is drawn under the title. It is aligned to
            // the bottom-start corner as an 8.5 dp highlight whose width comes from `titleWidth`.
            Spacer(
                modifier = Modifier
                    .size(titleWidth.dp, 8.5.dp)
                    .background(
                        brush = Brush.horizontalGradient(
                            colors = listOf(
                                color.value,
                                Color(0xB79CFE)
                            )
                        ),
                    )
                    .align(Alignment.BottomStart)
            )
            Text(
                text = title,
                color = colorResource(id = R.color.black_010106),
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium
            )
        }

    }
}

@Composable
fun renderSearchScreen(act: SearchAct, vm: SearchActVM?) {

    // `remember` keeps the state object fetched on first composition. The screen still recomposes
    // when its value changes. `vm!!` throws if no view model is passed.
    val yuqiType = remember { vm!!.yuqiType }

    Surface {
        // Builds `SearchUiContent` from the type state, activity and view model, then invokes the
        // result to emit the content inside the `Surface`.
        SearchUiContent(yuqiType, act, vm!!)()
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun renderSearchBar(
    act: SearchAct,
    yuqiType: MutableIntState,
    vm: SearchActVM?
) {

    // Local state is the source of truth for the field and for the text passed to `performSearch`.
    // `vm.searchInput` only receives a copy.
    var edTxt by remember {
        mutableStateOf("")
    }

    val keyboardController = LocalSoftwareKeyboardController.current

    val focusRequester = remember {
        FocusRequester()
    }

    Box(
        modifier = Modifier
            .padding(start = 16.dp)
            .fillMaxWidth()
    ) {
        // Border, cursor colour and button image all switch on `yuqiType`: 1 picks the purple
        // resources and any other value the pink ones.
        GoodTextField(edTxt,
            onValueChange = {
                edTxt = it
                vm?.searchInput?.value = it
            },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .height(44.dp)
                .border(
                    1.dp,
                    if (yuqiType.intValue == 1) colorResource(id = R.color.purple_EAE5FB) else colorResource(
                        id = R.color.pink_FFCCE0
                    ),
                    RoundedCornerShape(size = 21.dp)
                ),
            textStyle = 14.sp,
            placeholder = PlaceholderText("输入Ta说的话，获得满意答复"),
            contentPadding = TextFieldDecorations.create(
                Color.White, shape = RoundedCornerShape(
                    size = 21.dp
                )
            ),
            color = SolidColor(
                colorResource(
                    id = if (yuqiType.intValue == 1) R.color.purple_8566FF else R.color.pink_EF4EB1
                )
            )
        )

        Image(
            painter = painterResource(
                id = if (yuqiType.intValue == 1) R.mipmap.search_button_male else R.mipmap.search_button_female
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, end = 6.dp, bottom = 0.dp)
                .size(50.dp, 32.dp)
                .align(Alignment.CenterEnd)
                .clickable {
                    // Passes null, so the result screen gets no `TONE_YUQI` value from this
                    // button.
                    act.performSearch(edTxt, null)
                }
        )
        // Uses the same size, end padding and alignment as the image, so the label sits centred on
        // top of the button.
        Text("搜索", Modifier.padding(end = 6.dp).size(50.dp, 32.dp).align(Alignment.CenterEnd).wrapContentSize(), Color.White, 14.sp)
    }

    // Keyed on `Unit`, this effect is set up once. The keyboard is hidden when the bar leaves
    // composition.
    DisposableEffect(Unit) {
        onDispose {
            keyboardController?.hide()
        }
    }

    // Runs once after the first composition, when the `focusRequester` modifier is already
    // attached. The field is therefore focused as soon as the screen opens.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

}

/*
 * Hosts a Compose screen inside a view-binding layout that shows a chat draft field and, when this
 * app's own input method is the system default, a practice panel of sample lines to copy. All
 * screen state lives in KeyboardChatDmActVM. tabIndex picks which panel appears, colorIndex
 * switches the background and cursor colours between two themes, draftText holds the typed text,
 * and sendCount is passed to the trailing IntSpacer. onResume checks the default input method and
 * sets tabIndex before raising the keyboard. The soft-input listener then closes the activity as
 * soon as the keyboard hides. The base-class event, click and binding hooks are empty, so
 * interaction runs only through Compose callbacks.
 */
package com.tortatia.hiresponder.act

import android.provider.Settings
import android.view.View
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.databinding.ComposeViewBinding
import com.tortatia.hiresponder.vm.KeyboardChatDmActVM
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.ext.setRequestedOrientation
import com.tortatia.hiresponder.widget.IntSpacer
import com.tortatia.hiresponder.widget.TitleBar
import com.tortatia.hiresponder.widget.VerticalSpacer
import com.tortatia.hiresponder.widget.textfield.GoodTextField
import com.tortatia.hiresponder.widget.textfield.GoodTextFieldDefaults
import com.tortatia.hiresponder.widget.textfield.PlaceholderText

class KeyboardChatDmAct : BaseVMActivity<KeyboardChatDmActVM, ComposeViewBinding> (){

    override fun onEvent(event: BaseEvent) {
    }

    override fun bindViewModel(
        viewBinding: ComposeViewBinding,
        viewMode: KeyboardChatDmActVM
    ) {
    }

    override fun onResume() {
        super.onResume()

        // Reads the system's default input method id on every resume, so coming back after
        // switching keyboards re-evaluates the screen; the result can be null, and keeping the
        // literal on the left of the comparison makes a null simply fail the check.
        val currentInputMethod = Settings.Secure.getString(contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
        // Only when this app's own input service is the default does tabIndex become 2, which is
        // the value that makes UI render TryLayout.
        if ("com.tortatia.hiresponder/.input.LianaiInputService" == currentInputMethod) {
            // 恋爱键盘
            getViewModel().tabIndex.intValue = 2
            // The keyboard is raised only in that case, and registerKeyboardListener finishes the
            // activity once the reported height drops to 0, so a later hide of this keyboard ends
            // the screen.
            KeyboardUtils.showSoftInput(this)
        }
    }

    override fun normalClick(view: View) {
    }

    override fun singeClick(view: View) {
    }

    override fun getLayoutId(): Int {
        // compose_view is the layout behind ComposeViewBinding; its composeView field is the host
        // that initComposeContent fills.
        return R.layout.compose_view
    }

    override fun setupWindow() {
        setRequestedOrientation(true)
    }

    override fun registerKeyboardListener() {
        // Only a height of exactly 0 acts; any non-zero height change, such as the keyboard
        // resizing, is ignored.
        KeyboardUtils.registerSoftInputChangedListener(this) { height: Int ->
            if (height == 0) { // 系统键盘隐藏
                this.finish()
            }
        }
    }

    override fun initComposeContent() {
        val binding = getBinding()
        // setContent installs UI once; later changes reach the screen only through the Compose
        // state objects the view model exposes.
        binding.composeView.setContent {
            UI()
        }
    }

    @Composable
    fun UI(vm: KeyboardChatDmActVM = getViewModel()) {
        // remember keeps the same state object across recompositions, and reading intValue below
        // subscribes UI to it: colorIndex 1 picks the male background, any other value the female
        // one.
        val state = remember { vm.colorIndex }

        // Box children stack in order, so the background image is drawn first, then the title
        // column, and BtmInput last, pinned to the bottom edge on top of both.
        Box(modifier = Modifier.background(Color.White)) {
            Image( // 背景
                painter = painterResource(if (state.intValue == 1)
                    R.mipmap.my_bg_male else R.mipmap.my_bg_female),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )

            Column {
                VerticalSpacer(25.dp)
                // The back action calls the superclass onBackPressed directly.
                TitleBar({ super.onBackPressed() }, title = "恋爱键盘")

                if (vm.tabIndex.intValue == 2) {
                    TryLayout(vm)
                }
            }
            BtmInput(
                vm,
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            )
        }
    }

    @Composable
    fun BtmInput(vm: KeyboardChatDmActVM, modifier: Modifier) {
        // The same colorIndex state as in UI; 1 gives a purple cursor brush and any other value a
        // pink one.
        val c = vm.colorIndex

        Column( modifier = modifier,
            verticalArrangement = Arrangement.Top
        ) {
            // tabIndex 1 shows a hint row, and the two empty boxes of equal weight 1f split the
            // spare width evenly so the text and icon sit centred; with tabIndex 2 this row is
            // hidden.
            if (vm.tabIndex.intValue == 1) {
                Row(verticalAlignment = Alignment.CenterVertically){
                    Box(modifier = Modifier.weight(1f))
                    Text(text = "点击")
                    Image(painter = painterResource(id = R.mipmap.ic_launcher_round), null,
                        modifier = Modifier.padding(horizontal = 6.dp).size(29.dp)
                    )
                    Text(text = "切换到高情商键盘")
                    Box(modifier = Modifier.weight(1f))
                }
                VerticalSpacer(29.dp)
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.gray_f2f2f2))
                    .padding(10.dp)
            ) {
                // draftText is owned by the view model; the field shows its value and writes each
                // edit back, so the text survives recomposition and any other reader of
                // vm.draftText sees it.
                val draftText = vm.draftText
                GoodTextField(
                    value = draftText.value,
                    onValueChange = { draftText.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 44.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White),
                    placeholder = PlaceholderText("点击右侧悬浮球，切换到高情商键盘", 0),
                    maxLines = 9,
                    fontSize = 14.sp,
                    keyboardActions = KeyboardActions(
                        onDone = {},
                        onSearch = {},
                    ),
                    brush = SolidColor(colorResource(
                        if (c.intValue==1) R.color.purple_8566FF else R.color.pink_EF4EB1)),
                    decorations = GoodTextFieldDefaults.decorations(Color.White, RoundedCornerShape(21.dp))
                )
            }
            // Reading sendCount.intValue here makes this bottom column recompose whenever
            // sendCount changes.
            IntSpacer(vm.sendCount.intValue)
        }
    }

    @Composable
    fun TryLayout(vm: KeyboardChatDmActVM) {
        // The tips are rebuilt on each recomposition of TryLayout and feed the loop below, one
        // 44dp row plus an 8dp gap per entry.
        val tips = arrayOf("很高兴认识你", "感觉好无聊", "你一般都喜欢什么呢")
        Column( modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            VerticalSpacer(30.dp)

            Text(text = "体验恋爱键盘", color = colorResource(id = R.color.black_010106),
                fontSize = 30.sp, fontWeight = FontWeight.Medium)
            VerticalSpacer(11.dp)

            Text(text = "复制对话，点击粘贴，再点击语气获得回复", color = colorResource(id = R.color.gray_646569))
            VerticalSpacer(27.dp)

            Column(
                modifier = Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(color = Color.White)
                    .padding(start = 16.dp, top = 20.dp, end=16.dp, bottom=12.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // Each loop pass captures its own tip, so every copy chip's click copies exactly
                // the text shown in its own row.
                for (tip in tips) {
                    Box(modifier = Modifier.fillMaxWidth().height(44.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(colorResource(id = R.color.purple_F2EFFE))
                        .padding(horizontal = 12.dp)) {
                        Text(text = tip, modifier = Modifier.align(Alignment.CenterStart),
                            color = colorResource(id = R.color.black_010106), fontSize = 14.sp)
                        Box(modifier = Modifier.size(width = 56.dp, height = 24.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(colorResource(id = R.color.purple_8566FF))
                            .align(Alignment.CenterEnd)
                            .clickable { ClipboardUtils.copyText(tip) },
                            contentAlignment = Alignment.Center) {
                            Text(text = "复制", color = Color.White, fontSize = 13.sp)
                        }
                    }
                    VerticalSpacer(8.dp)
                }
            }

            VerticalSpacer(20.dp)
            Text(text = "直接打开聊天软件体验吧！", modifier = Modifier.align(Alignment.CenterHorizontally),
                color = colorResource(id = R.color.gray_b4b4b4), fontSize = 12.sp)
            VerticalSpacer(11.dp)

            Box(modifier = Modifier.fillMaxWidth().height(46.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(colorResource(id = R.color.green_0BC760))
                .clickable {
                    // getLaunchIntentForPackage returns null when that package is not installed or
                    // has no launcher entry; the ?.let then skips startActivity, so the tap does
                    // nothing instead of throwing.
                    packageManager.getLaunchIntentForPackage("com.tencent.mm")?.let { startActivity(it) }
                },
                contentAlignment = Alignment.Center) {
                Text(text = "打开微信体验", color = Color.White, fontSize = 15.sp)
            }
        }
    }
}

/*
 * Guides the user through granting the overlay permission and then starts FloatingWindowService
 * and moves on to KeyboardChatDmAct. initView jumps straight to KeyboardChatDmAct when the service
 * is already running and the overlay is allowed; otherwise, when SPUtil.fristKeyboardIn is set, it
 * presets the guide to its step-two texts with state 2. onResume ignores the first resume through
 * vm.firstVisit. On later resumes, such as coming back from the settings page, it moves guide
 * state 1 to 2, or in any other state starts the floating window if the permission is now granted.
 */
package com.tortatia.hiresponder.act

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.beans.KeyboardGuide
import com.tortatia.hiresponder.databinding.ComposeViewBinding
import com.tortatia.hiresponder.util.GeneralUtil
import com.tortatia.hiresponder.util.SPUtil
import com.tortatia.hiresponder.util.fristKeyboardIn
import com.tortatia.hiresponder.vm.KeyboardGuideActVM
import com.tortatia.hiresponder.widget.FloatingWindowService

class KeyboardGuideAct : BaseVMActivity<KeyboardGuideActVM, ComposeViewBinding>() {
    override fun getLayoutId(): Int = R.layout.compose_view

    override fun onEventReceived(it: BaseEvent) {
    }

    override fun onResume() {
        super.onResume()
        // firstVisit is cleared only after this check, so the resume that follows creation never
        // runs this branch.
        if (!getViewModel().firstVisit) {

            // Replaces state 1 with the same step-two guide, state 2, that initView can set.
            if (getViewModel().guide.value.state == 1) {
                getViewModel().guide.value = KeyboardGuide(
                    "第二步 开启悬浮球",
                    "打开悬浮球，切换键盘",
                    "2、找到【高情商聊天回复神器】允许【在其他应用上层显示】",
                    "在其他应用上层显示",
                    2
                )
            } else {
                // In any state other than 1, the window starts only when the overlay permission is
                // present. Without it, the user stays on the guide and is not sent to settings
                // again.
                if (Settings.canDrawOverlays(this)) {
                    //开启悬浮球
                    startFloatWindow()
                }

            }
        }
        getViewModel().firstVisit = false
    }

    override fun initView() {
        setLightStatusBar(true)
        // Both checks must hold. A running service without the overlay permission still shows the
        // guide.
        if (GeneralUtil.isFloatServiceRunning(this) && Settings.canDrawOverlays(this)) {
            openActivity(KeyboardChatDmAct::class.java)
            finish()
        }

        if (SPUtil.fristKeyboardIn) {
            getViewModel().guide.value = KeyboardGuide(
                "第二步 开启悬浮球",
                "打开悬浮球，切换键盘",
                "2、找到【高情商聊天回复神器】允许【在其他应用上层显示】",
                "在其他应用上层显示",
                2
            )
        }
    }

    override fun initListener() {

    }

    override fun normalClick(v: View) {

    }

    override fun singeClick(v: View) {

    }

    override fun setComposeContent() {
        getBinding().composeView.setContent {
            KeyoardUI()
        }
    }

    override fun bindViewModel(viewBinding: ComposeViewBinding, viewMode: KeyboardGuideActVM) {

    }

    fun startFloatWindow() {
        if (Settings.canDrawOverlays(this)) {
            //已打开赋权 开启悬浮球
            if (!getViewModel().guideShown) {
                // Builds the service intent from the application instance rather than from the
                // activity.
                val context = App.instance
                val intent = Intent(context, FloatingWindowService::class.java)
                startService(intent)
                // guideShown stops a later onResume from starting the service and the chat screen
                // a second time.
                getViewModel().guideShown = true
                openActivity(KeyboardChatDmAct::class.java)
                finish()
            }


        } else {
            //打开赋权
            val uri = Uri.parse("package:" + getPackageName())
            val intent =
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    @Composable
    fun KeyoardUI(vm: KeyboardGuideActVM = getViewModel()) {
        // remember with no key keeps the pageIndex object read on first composition, so a later
        // reassignment of vm.pageIndex is not seen here.
        val pageIndex = remember { vm.pageIndex }
        Surface(Modifier.background(Color.White)) {
            KeyboardGuideUIFunction(pageIndex, this@KeyboardGuideAct, vm)()
        }
    }

    @Composable
    fun GuideButton(
        text: String,
        vm: KeyboardGuideActVM,
        targetState: Int,
        onClick: () -> Unit
    ) {
        // The button uses the darker purple only when the guide state equals targetState. For
        // example, with targetState 2 and a guide preset to state 2 it shows purple_8566FF;
        // otherwise it shows purple_D0C4FF.
        Box(modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(48.dp)
            .background(
                colorResource(id = if (vm.guide.value.state == targetState) R.color.purple_8566FF else R.color.purple_D0C4FF),
                RoundedCornerShape(24.dp)
            )
            .clickable { onClick() }) {
            // The label sits at the left edge with a 36dp inset, and the 10dp arrow image sits at
            // the right edge with a 32dp inset.
            Text(
                text = text,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 36.dp),
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium
            )
            Image(
                painterResource(id = R.mipmap.arr_right_white),
                modifier = Modifier
                    .padding(end = 32.dp)
                    .size(10.dp)
                    .align(Alignment.CenterEnd),
                contentDescription = null
            )
        }
    }

}

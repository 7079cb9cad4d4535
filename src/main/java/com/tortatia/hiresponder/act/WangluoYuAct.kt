package com.tortatia.hiresponder.act

import android.view.View
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.blankj.utilcode.util.KeyboardUtils
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.databinding.ComposeViewBinding
import com.tortatia.hiresponder.ext.showToast
import com.tortatia.hiresponder.vm.WangluoYuActVM
import login.LoginGuard

class WangluoYuAct : BaseVMActivity<WangluoYuActVM, ComposeViewBinding>() {
    override fun getLayoutId() = R.layout.compose_view

    override fun initContent() {
        setFullScreen(true)

        val type = intent.getStringExtra("TITLE_TEXT")
        getVM().slangType = type ?: ""
    }

    override fun initData() {}

    override fun initView() {
        getBinding().composeView.setContent {
            WangluoYuUI()
        }
    }

    @Composable
    fun WangluoYuUI(vm: WangluoYuActVM = getVM()) {
        val inputText = vm.inputText
        Surface {
            WangluoYuViewsContent(
                vm = vm,
                inputText = inputText,
                onBack = { super.onBackPressed() },
                onSubmit = { submit() }
            )
        }
    }

    /** The screen's content (WangluoYuUiContent); its title bar and search actions are the back press and submit. */
    @Composable
    fun WangluoYuViewsContent(vm: WangluoYuActVM, inputText: MutableState<String>, onBack: () -> Unit, onSubmit: () -> Unit) {
        WangluoYuUiContent(this, vm, inputText)()
    }

    /** The search button and the keyboard's search/done action. */
    fun submitSearch() = submit()

    // Requires login and either VIP or remaining free uses before querying.
    private fun submit() {
        val value = getVM().inputText.value
        if (!value.isNullOrEmpty()) {
            if (!App.isLogin) {
                LoginGuard.get().login()
            } else if (App.freeTimes < 1 && !App.isVip) {
                startAct(VipAct::class.java)
            } else {
                KeyboardUtils.hideSoftInput(this)
                getVM().fetchSlang()
            }
        } else {
            showToast("\u8bf7\u8f93\u5165\u7f51\u7edc\u6d41\u884c\u8bed")
        }
    }

    override fun initEvents(event: BaseEvent) {}
    override fun bindViewModel(viewBinding: ComposeViewBinding, viewMode: WangluoYuActVM) {}
    override fun normalClick(v: View) {}
    override fun singeClick(v: View) {}
}

/*
 * Full-screen screen that reads two string extras from its launching intent, asks its view model
 * to fetch a zodiac result for that pair, and draws the result with Compose inside the layout's
 * compose view. initData starts the fetch and initView installs content that reads the same view
 * model through getVM().
 */
package com.tortatia.hiresponder.act

import android.view.View
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.databinding.ComposeViewBinding
import com.tortatia.hiresponder.vm.ShengxiaoResultActVM

class ShengxiaoResultAct : BaseVMActivity<ShengxiaoResultActVM, ComposeViewBinding>() {
    override fun getLayoutId() = R.layout.compose_view

    override fun initWindow() {
        setFullScreen(true)
    }

    override fun initData() {
        // A missing extra becomes an empty string, so fetchZodiac always gets two non-null
        // arguments.
        val father = intent.getStringExtra("BLOOD_ME") ?: ""
        val son = intent.getStringExtra("BLOOD_HE") ?: ""

        getVM().fetchZodiac(father, son)
    }

    override fun initView() {
        getBinding().composeView.setContent {
            ShengxiaoUI()
        }
    }

    @Composable
    fun ShengxiaoUI(vm: ShengxiaoResultActVM = getVM()) {
        Surface {
            // ShengxiaoResultContent(this, vm) yields a composable function that is invoked at
            // once inside the Surface.
            ShengxiaoResultContent(this, vm)()
        }
    }

    override fun initEvents(event: BaseEvent) {}
    override fun bindViewModel(viewBinding: ComposeViewBinding, viewMode: ShengxiaoResultActVM) {}
    override fun normalClick(v: View) {}
    override fun singeClick(v: View) {}
}

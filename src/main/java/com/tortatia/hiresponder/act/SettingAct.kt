/*
 * Shows a one-entry list. Tapping the entry opens a confirmation dialog, and confirming sends the
 * request with clear and error callbacks. The screen closes when viewModel.refreshCount changes
 * while the user is no longer logged in.
 */
package com.tortatia.hiresponder.act

import androidx.recyclerview.widget.LinearLayoutManager
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.adp.SettingItemAdapter
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.beans.SetBean
import com.tortatia.hiresponder.databinding.ActSettingBinding
import com.tortatia.hiresponder.dialog.TextDialog
import com.tortatia.hiresponder.ext.RequestHelper
import com.tortatia.hiresponder.ext.request
import com.tortatia.hiresponder.vm.SettingActVM
import com.tortatia.hiresponder.vm.SettingClearCallback
import com.tortatia.hiresponder.vm.SettingErrorCallback
import com.tortatia.hiresponder.vm.unregister

/**
 * 设置 (from the 我的 menu): the settings list. 退出登录, once confirmed (TextDialog), sends
 * api/loginout, forgets the token and the user (SettingActVM.clearSettings, also when the call
 * fails) and closes.
 */
class SettingAct : BaseVMActivity<SettingActVM, ActSettingBinding>() {

    private val adapter = SettingItemAdapter()

    override fun getLayoutId(): Int = R.layout.act_setting

    override fun bindViewModel(viewBinding: ActSettingBinding, viewMode: SettingActVM) {
        viewBinding.setViewModel(viewMode)
    }

    override fun initView() {
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = adapter
        // The click handler matches this entry by its text. Changing the text here without
        // changing the check stops logout from being offered.
        adapter.submitList(listOf(SetBean(0, "退出登录", false, "", false)))
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.items[position].text == "退出登录") confirmLogout()
        }
        // Runs on each refreshCount change. !App.isLogin is read fresh from SPUtil at that moment,
        // so the screen finishes only once the stored login is gone.
        RequestHelper.observe(viewModel.refreshCount) { SettingFinishOnConfirm(this)(!App.isLogin) }
    }

    private fun confirmLogout() {
        val dialog = TextDialog(this)
        dialog.message = "确定要退出登录吗？"
        // The dialog reports false on cancel; only true sends the request.
        dialog.callback = { confirmed ->
            if (confirmed) {
                request(viewModel, { unregister() }, SettingClearCallback(viewModel), SettingErrorCallback(viewModel), true)
            }
        }
        dialog.show()
    }
}

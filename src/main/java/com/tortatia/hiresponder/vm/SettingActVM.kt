package com.tortatia.hiresponder.vm

import androidx.databinding.ObservableField
import com.blankj.utilcode.util.SPUtils
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.util.SPUtil

/** The settings screen: the title bar shows; logging out clears the kept login. */
class SettingActVM : BaseViewModel() {
    @JvmField
    val titleVisible = ObservableField(true)

    /** Bumped when the settings screen has to redraw (after log out). */
    val refreshCount = ObservableField(0)

    /** Logs out: forgets the token, the user and the VIP flag. */
    fun clearSettings() {
        // An empty token, like none, makes BaseInterceptor send requests without the header.
        SPUtil.putToken("")
        SPUtils.getInstance().remove("LOGIN_BEAN")
        SPUtil.putVip(false)
        App.loginBean = null
        App.isVip = false
        // Called last so the redraw sees the cleared login.
        refresh()
    }

    fun refresh() {
        // A null count restarts at 1.
        refreshCount.set((refreshCount.get() ?: 0) + 1)
    }
}

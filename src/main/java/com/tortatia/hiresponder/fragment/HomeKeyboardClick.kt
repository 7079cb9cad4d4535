package com.tortatia.hiresponder.fragment

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.util.GeneralUtil
import login.LoginGuard

class HomeKeyboardClick(private val fm: HomeFM) : () -> Unit {
    override fun invoke() {
        if (App.isLogin) {
             fm.openPage("KeyboardGuideAct")
            fm.context?.let { GeneralUtil.onUMengClickEvent(it, "home_event_keyboard") }
        } else {
            LoginGuard.getInstance().showLogin()
        }
        fm.context?.let { GeneralUtil.onUMengClickEvent(it, "home_event_keyboard") }


    }
}

/*
 * Click handler that opens KeyboardGuideAct for logged-in users and shows the login screen
 * otherwise.
 */
package com.tortatia.hiresponder.fragment

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.act.KeyboardGuideAct
import com.tortatia.hiresponder.util.GeneralUtil
import login.LoginGuard

class HomeKeyboardClick(private val fm: HomeFM) : () -> Unit {
    override fun invoke() {
        if (App.isLogin) {
             fm.startAct(KeyboardGuideAct::class.java)
            fm.context?.let { GeneralUtil.onUMengClickEvent(it, "home_event_keyboard") }
        } else {
            LoginGuard.getInstance().showLogin()
        }
        // Runs after either branch, so logged-out taps also log home_event_keyboard.
        fm.context?.let { GeneralUtil.onUMengClickEvent(it, "home_event_keyboard") }


    }
}

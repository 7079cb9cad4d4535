package com.tortatia.hiresponder.fragment

import com.tortatia.hiresponder.util.GeneralUtil

class HomeChatClick(private val fm: HomeFM) : () -> Unit {
    override fun invoke() {

        fm.openPage("ChatAct")
        fm.context?.let {
            GeneralUtil.onUMengClickEvent(
                it,
                "home_event_guideRplay"
            )
        }
    }
}

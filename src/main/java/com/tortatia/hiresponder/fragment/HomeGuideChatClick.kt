package com.tortatia.hiresponder.fragment

import android.content.Intent
import com.tortatia.hiresponder.util.GeneralUtil

class HomeGuideChatClick(private val fm: HomeFM) : () -> Unit {
    override fun invoke() {
        fm.startActivity(actIntent(fm.requireContext(), "ChatAct").putExtra("FROME_TYPE", 2))
        fm.context?.let {
            GeneralUtil.onUMengClickEvent(
                it,
                "home_event_guideRplay"
            )
        }
    }
}

/*
 * Click handler that opens ChatAct through HomeFM.startAct. It then logs the
 * "home_event_guideRplay" event, but only while the fragment has a context.
 */
package com.tortatia.hiresponder.fragment

import com.tortatia.hiresponder.act.ChatAct
import com.tortatia.hiresponder.util.GeneralUtil

class HomeChatClick(private val fm: HomeFM) : () -> Unit {
    override fun invoke() {

        fm.startAct(ChatAct::class.java)
        fm.context?.let {
            GeneralUtil.onUMengClickEvent(
                it,
                "home_event_guideRplay"
            )
        }
    }
}

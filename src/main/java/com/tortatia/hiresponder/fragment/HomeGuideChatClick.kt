/*
 * Click handler that opens ChatAct with FROME_TYPE set to 2. It then logs the same guide event
 * that HomeChatClick logs.
 */
package com.tortatia.hiresponder.fragment

import android.content.Intent
import com.tortatia.hiresponder.act.ChatAct
import com.tortatia.hiresponder.util.GeneralUtil

class HomeGuideChatClick(private val fm: HomeFM) : () -> Unit {
    override fun invoke() {
        // requireContext throws IllegalStateException when HomeFM is not attached.
        fm.startActivity(Intent(fm.requireContext(), ChatAct::class.java).putExtra("FROME_TYPE", 2))
        fm.context?.let {
            GeneralUtil.onUMengClickEvent(
                it,
                "home_event_guideRplay"
            )
        }
    }
}

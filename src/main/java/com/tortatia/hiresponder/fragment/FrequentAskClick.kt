/*
 * Handles a tap on one frequently asked question. Logged-in users with VIP status or a remaining
 * VIP count open HuaSuListAct to search that question. Logged-in users with neither go to the VIP
 * screen, and users who are not logged in get the login prompt. An analytics click event is logged
 * after every branch.
 */
package com.tortatia.hiresponder.fragment

import android.content.Intent
import androidx.compose.runtime.MutableState
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.act.HuaSuListAct
import com.tortatia.hiresponder.act.VipAct
import com.tortatia.hiresponder.beans.HomeUIBackBean2
import com.tortatia.hiresponder.util.GeneralUtil
import login.LoginGuard

class FrequentAskClick(
    private val fm: HomeFM,
    private val homeUI: MutableState<HomeUIBackBean2>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // A null question list gives an empty search text.
        val askText = homeUI.value.frequentAsks?.get(index) ?: ""
        if (App.isLogin) {
            // Either a positive remaining count or the VIP flag is enough to allow the search.
            if (App.vipRemain > 0 || App.isVip) {
                val intent = Intent(fm.requireContext(), HuaSuListAct::class.java).apply {
                    putExtra("SEARCH_TX", askText)
                    putExtra("FROME_TYPE", 1)
                }
                fm.startActivity(intent)
            } else {
                fm.goToActivity(VipAct::class.java)
            }
        } else {
            LoginGuard.instance().showLogin()
        }
        // The event is logged only while fm still has a context.
        fm.context?.let { GeneralUtil.onUMengClickEvent(it, "home_event_allask") }
    }
}

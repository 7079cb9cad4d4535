/*
 * Click action for a search-term cell. Logged-out users get the login dialog. Logged-in users with
 * no free uses left (freeCount zero or below) and no VIP go to VipAct. Everyone else opens
 * HuaSuListAct with the term.
 */
package com.tortatia.hiresponder.fragment

import android.content.Intent

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.act.HuaSuListAct
import com.tortatia.hiresponder.act.VipAct
import login.LoginHelper

/** 条目点击：满足条件时带上 [searchText] 打开 [HuaSuListAct] */
internal class HuaSuSearchAction(
    private val fm: HuaSuFM,
    private val searchText: String,
) : () -> Unit {
    override fun invoke() {
        val fm = fm
        if (App.isLogin) {
            if (App.freeCount <= 0 && !App.isVip) {
                fm.openActivity(VipAct::class.java)
            } else {
                // The list screen receives the term under SEARCH_TX and a FROME_TYPE of 1.
                fm.startActivity(
                    Intent(fm.requireContext(), HuaSuListAct::class.java).putExtra(
                        "SEARCH_TX", searchText
                    ).putExtra("FROME_TYPE", 1)
                )
            }
        } else {
            LoginHelper.getInstance().showLogin()
        }
    }
}

/*
 * Click handler for one home icon described by a HomeUIBackBean2.Mid. It logs an event, checks App
 * login and usage state, then routes by the icon's type string to one of three activities.
 */
package com.tortatia.hiresponder.fragment

import android.content.Intent
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.act.BaziMarryPageAct
import com.tortatia.hiresponder.act.TuWeiQingHuaAct
import com.tortatia.hiresponder.act.VipAct
import com.tortatia.hiresponder.act.YinyuanPageAct
import com.tortatia.hiresponder.beans.HomeUIBackBean2
import com.tortatia.hiresponder.util.GeneralUtil
import login.LoginGuard

class HomeIconClick(private val fm: HomeFM, private val iconRes: HomeUIBackBean2.Mid) :
    () -> Unit {
    override fun invoke() {

        // The event name is "h_" plus GeneralUtil.getTypeRegex of iconMale. It is logged before
        // the login check, so it fires even when the tap ends at the login screen.
        fm.context
            ?.let { GeneralUtil.onUMengClickEvent(it, "h_" + GeneralUtil.getTypeRegex(iconRes.iconMale)) }

        val type = iconRes.type
        if (App.isLogin) {

            // A count of zero or below blocks use unless the user is VIP. For example,
            // remainingCount 0 with isVip false opens VipAct instead of the icon's page.
            if (App.remainingCount <= 0 && !App.isVip) {

                fm.startAct(VipAct::class.java)
            } else {
                // Three named types open YinyuanPageAct and differ only in TYPE_OF (2, 3 and 1).
                // The third case opens BaziMarryPageAct with TYPE_OF 4.
                when(type){
                    "八字测算"-> fm.startActivity(

                        Intent(
                            fm.requireContext(),
                            YinyuanPageAct::class.java
                        ).putExtra("TYPE_OF", 2)
                    )

                    "运势测算"-> fm.startActivity(
                        Intent(fm.requireContext(), YinyuanPageAct::class.java).putExtra(
                            "TYPE_OF", 3)
                    )
                    "八字合婚" -> {
                        fm.startActivity(
                            Intent(fm.requireContext(), BaziMarryPageAct::class.java).putExtra("TYPE_OF", 4)
                        )
                    }
                    "姻缘测算" -> fm.startActivity(
                        Intent(
                            fm.requireContext(), YinyuanPageAct::class.java
                        ).putExtra("TYPE_OF", 1)
                    )

                    else -> {
                        // Any other type opens TuWeiQingHuaAct, with the type itself passed as
                        // TITLE_TEXT.
                        fm.startActivity(
                            Intent(fm.requireContext(), TuWeiQingHuaAct::class.java).putExtra(
                                "TITLE_TEXT",
                                type
                            )
                        )
                    }
                }
            }
        } else {
            LoginGuard.getInstance().showLogin()
        }
    }
}

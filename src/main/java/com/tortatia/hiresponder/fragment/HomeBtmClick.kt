package com.tortatia.hiresponder.fragment

import android.content.Intent
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.HomeUIBackBean2
import login.LoginGuard

class HomeBtmClick(private val fm: HomeFM, private val btm: HomeUIBackBean2.Btm) : () -> Unit {
    override fun invoke() {
        when (val type = btm.type) {
            "失恋分手语录",
            "毒鸡汤",
            "神回复",
            "渣男语录",
            "雷人笑话",
            "脑筋急转弯" -> {
                // Without access, show the login prompt
                if (!App.isLogin) {
                    LoginGuard.instance().showLogin()
                } else {
                    // No remaining uses and no trial: open the VIP page
                    if (App.vipCount <= 0 && !App.isTrial) {
                        fm.openPage("VipAct")
                    } else {
                        fm.startActivity(actIntent(fm.requireContext(), "TuWeiQingHuaAct").apply {
                            putExtra("TITLE_TEXT", type)
                        })
                    }
                }
            }

            "藏头诗" -> {
                fm.openPage("CangTouShiAct")
            }

            "朋友圈配文" -> {
                fm.openPage("MomentPicAct")
            }

            "网络流行语" -> {
                fm.startActivity(actIntent(fm.requireContext(), "WangluoYuAct").apply {
                    putExtra("TITLE_TEXT", type)
                })
            }

            "星座运势",
            "星座配对",
            "生日性格",
            "生肖配对",
            "血型配对" -> {
                fm.startActivity(actIntent(fm.requireContext(), "PeiduiAct").apply {
                    putExtra("TITLE_TEXT", type)
                })
            }

            "吉凶测试" -> {
                fm.openPage("XiongjiAct")
            }

            "周公解梦" -> {
                fm.startActivity(actIntent(fm.requireContext(), "WangluoYuAct").apply {
                    putExtra("TITLE_TEXT", type)
                })
            }

            else -> {}
        }
    }
}

/*
 * Turns a tapped home-screen entry into navigation by matching the entry's type label against
 * fixed groups of labels. Only the first group of six labels is gated on App.isLogin, App.vipCount
 * and App.isTrial; every other matched label opens its screen directly. Screens that need the
 * label get it as the "TITLE_TEXT" extra on an Intent, while the rest receive only the activity
 * class through fm.openPage. An unmatched label does nothing.
 */
package com.tortatia.hiresponder.fragment

import android.content.Intent
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.act.CangTouShiAct
import com.tortatia.hiresponder.act.MomentPicAct
import com.tortatia.hiresponder.act.PeiduiAct
import com.tortatia.hiresponder.act.TuWeiQingHuaAct
import com.tortatia.hiresponder.act.VipAct
import com.tortatia.hiresponder.act.WangluoYuAct
import com.tortatia.hiresponder.act.XiongjiAct
import com.tortatia.hiresponder.beans.HomeUIBackBean2
import login.LoginGuard

class HomeBtmClick(private val fm: HomeFM, private val btm: HomeUIBackBean2.Btm) : () -> Unit {
    override fun invoke() {
        // The label is captured as type so the branches below can forward the exact string. That
        // lets one activity serve several entries and tell them apart by TITLE_TEXT.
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
                        // Example: logged in with vipCount 0 and isTrial false lands here. With
                        // vipCount 3, or 0 while isTrial is true, the user goes on to
                        // TuWeiQingHuaAct instead.
                        fm.openPage(VipAct::class.java)
                    } else {
                        fm.startActivity(Intent(fm.requireContext(), TuWeiQingHuaAct::class.java).apply {
                            putExtra("TITLE_TEXT", type)
                        })
                    }
                }
            }

            "藏头诗" -> {
                fm.openPage(CangTouShiAct::class.java)
            }

            "朋友圈配文" -> {
                fm.openPage(MomentPicAct::class.java)
            }

            "网络流行语" -> {
                // WangluoYuAct is also the target of a later branch, so this extra is the only way
                // it can tell which entry opened it.
                fm.startActivity(Intent(fm.requireContext(), WangluoYuAct::class.java).apply {
                    putExtra("TITLE_TEXT", type)
                })
            }

            "星座运势",
            "星座配对",
            "生日性格",
            "生肖配对",
            "血型配对" -> {
                fm.startActivity(Intent(fm.requireContext(), PeiduiAct::class.java).apply {
                    putExtra("TITLE_TEXT", type)
                })
            }

            "吉凶测试" -> {
                fm.openPage(XiongjiAct::class.java)
            }

            "周公解梦" -> {
                fm.startActivity(Intent(fm.requireContext(), WangluoYuAct::class.java).apply {
                    putExtra("TITLE_TEXT", type)
                })
            }

            else -> {}
        }
    }
}

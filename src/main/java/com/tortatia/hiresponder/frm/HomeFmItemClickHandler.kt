/*
 * Routes a tap on a home-screen item by the item's title string. Some titles open a screen
 * directly. Others pass the title as TITLE_TEXT, so one activity serves several entries. Six
 * titles are gated first by login, then by a free count or VIP status.
 */
package com.tortatia.hiresponder.frm

import android.content.Intent
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.act.CangTouShiAct
import com.tortatia.hiresponder.act.PeiduiAct
import com.tortatia.hiresponder.act.TuWeiQingHuaAct
import com.tortatia.hiresponder.act.VipAct
import com.tortatia.hiresponder.act.WangluoYuAct
import com.tortatia.hiresponder.act.XiongjiAct
import kotlin.jvm.internal.Lambda
import m3.f_2
import q.PayManagerHolder

class HomeFmItemClickHandler constructor(private val fm: HomeFM, private val item: f_2) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // The cast throws if item.d() returns something that is not a String, and a title that
        // matches no branch falls through, so nothing happens.
        val title = item.d() as String
        when (title) {
            "藏头诗" -> fm.start(CangTouShiAct::class.java)
            "吉凶测试" -> fm.start(XiongjiAct::class.java)
            "网络流行语",
            "周公解梦" -> fm.startActivity(
                Intent(
                    fm.requireContext(), WangluoYuAct::class.java
                ).putExtra("TITLE_TEXT", title)
            )

            "毒鸡汤", "失恋分手语录", "神回复", "脑筋急转弯", "渣男语录", "雷人笑话"  -> {
                if (App.loggedIn) {
                    // When freeCount is 0 or below and the user is not VIP, VipAct opens instead
                    // of the content screen.
                    if (App.freeCount > 0 || App.isVip) fm.startActivity(
                        Intent(
                            fm.requireContext(), TuWeiQingHuaAct::class.java
                        ).putExtra("TITLE_TEXT", title)
                    ) else fm.start(VipAct::class.java)
                } else {
                    // When the user is not logged in, the pay manager is started and no screen is
                    // opened from here.
                    PayManagerHolder.getInstance().start()
                }
            }

            "星座运势","生肖配对","星座配对","血型配对","生日性格" -> {
                fm.startActivity(
                    Intent(
                        fm.requireContext(),
                        PeiduiAct::class.java
                    ).putExtra("TITLE_TEXT", title)
                )
            }
        }
    }
}

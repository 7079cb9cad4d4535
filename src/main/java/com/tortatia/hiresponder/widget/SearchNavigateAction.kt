/*
 * Opens search results for a text fixed at construction, gated by login and VIP state. Logged-in
 * users with vipLeft above zero, or lifetime VIP, open HuaSuListAct with the text as SEARCH_TX.
 * Other logged-in users open VipAct, and logged-out users see the VIP dialog. For example, vipLeft
 * 0 without lifetime VIP leads to VipAct.
 */
package com.tortatia.hiresponder.widget

import android.content.Context
import android.content.Intent
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.act.HuaSuListAct
import com.tortatia.hiresponder.act.VipAct
import pay.PayManagerHolder

class SearchNavigateAction(
    private val ctx: Context,
    private val searchText: String
) : Function0<Unit> {

    override fun invoke() {
        if (App.isLoggedIn) {
            when {
                App.vipLeft > 0 || App.isVipForever -> {
                    ctx.startActivity(
                        Intent(ctx, HuaSuListAct::class.java)
                            .putExtra("SEARCH_TX", searchText)
                    )
                }

                else -> ctx.startActivity(Intent(ctx, VipAct::class.java))
            }
        } else {
            PayManagerHolder.instance().showVipDialog()
        }
    }
}

/*
 * Click handler for the search button that checks the shared search text, then routes by login and
 * VIP state. Empty text shows a toast. A logged-in user with vipLeft above zero, or lifetime VIP,
 * opens HuaSuListAct with the text as SEARCH_TX. Other logged-in users open VipAct, and logged-out
 * users get the VIP dialog.
 */
package com.tortatia.hiresponder.widget

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.compose.runtime.MutableState
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.act.HuaSuListAct
import com.tortatia.hiresponder.act.VipAct
import com.tortatia.hiresponder.ext.showToastIfValid
import pay.PayManagerHolder

class SearchButtonClick(
    private val searchTx: MutableState<String>,
    private val ctx: Context
) : Function0<Unit> {

    override fun invoke() {
        when {
            TextUtils.isEmpty(searchTx.value) -> showToastIfValid("请输入话题内容")
            App.isLoggedIn -> when {
                App.vipLeft > 0 || App.isVipForever -> {
                    ctx.startActivity(
                        Intent(ctx, HuaSuListAct::class.java)
                            .putExtra("SEARCH_TX", searchTx.value)
                    )
                    // Cleared only on this branch, so the text stays in place when the user is
                    // sent to VipAct or the dialog.
                    searchTx.value = ""
                }

                else -> ctx.startActivity(Intent(ctx, VipAct::class.java))
            }

            else -> PayManagerHolder.instance().showVipDialog()
        }
    }
}

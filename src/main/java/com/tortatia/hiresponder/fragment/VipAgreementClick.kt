/*
 * Opens WebUrlAct from the host context of fm with a fixed agreement page address and a fixed
 * title text. Both are passed as intent extras by key name.
 */
package com.tortatia.hiresponder.fragment

import android.content.Intent
import com.tortatia.hiresponder.act.WebUrlAct

class VipAgreementClick(
    private val fm: VipFM
) : () -> Unit {
    override fun invoke() {
        if ("fuwu" == "fuwu") {
            val intent = Intent(fm.hostContext, WebUrlAct::class.java)
            intent.putExtra(
                "WEB_URL",
                "http://docs.example/file/agreement/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html"
            )
            intent.putExtra("TITLE_TEXT", "会员服务协议")
            fm.startActivity(intent)
        }
    }
}

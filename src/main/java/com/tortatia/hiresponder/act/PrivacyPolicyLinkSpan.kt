/*
 * Makes a span of LoginAct text clickable. A click opens WebUrlAct with a title and a page address
 * under the TITLE_TEXT and WEB_URL extras, and the span is drawn in purple with no underline.
 */
package com.tortatia.hiresponder.act

import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.tortatia.hiresponder.R

/** 点击打开隐私政策。 */
class PrivacyPolicyLinkSpan(
    private val loginAct: LoginAct,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        loginAct.startActivity(
            Intent(loginAct, WebUrlAct::class.java)
                .putExtra("TITLE_TEXT", "隐私政策")
                .putExtra(
                    "WEB_URL",
                    "http://static.example/file/agreement/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html"
                )
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        // Super sets ClickableSpan's default link color and underline, so the color and underline
        // overrides below must come after this call.
        super.updateDrawState(ds)
        ds.color = loginAct.getColor(R.color.purple_8566FF)
        ds.isUnderlineText = false
    }
}

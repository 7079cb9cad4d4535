/*
 * Clickable text span on the login screen that opens WebUrlAct, passing the title text and
 * GeneralUtil.YSZCURL as extras.
 */
package com.tortatia.hiresponder.act

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.util.GeneralUtil

internal class PrivacyPolicySpan(val loginAct: LoginAct) : ClickableSpan() {

    override fun onClick(widget: View) {
        loginAct.startActivity(
            Intent(loginAct, WebUrlAct::class.java)
                .putExtra("TITLE_TEXT", "隐私政策")
                .putExtra("WEB_URL", GeneralUtil.YSZCURL)
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Applies the purple_8566FF colour and removes the underline after the default link
        // styling.
        ds.color = loginAct.getColor(R.color.purple_8566FF)
        ds.isUnderlineText = false
    }
}

/*
 * Clickable span for the login agreement text: a tap opens WebUrlAct with a title and page address
 * as extras, and the span is drawn purple without underline.
 */
package com.tortatia.hiresponder.act

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.tortatia.hiresponder.R

class LoginAgreementSpan(val activity: LoginAct) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.startActivity(
            Intent(activity, WebUrlAct::class.java).putExtra(
                "TITLE_TEXT", "用户协议"
            ).putExtra(
                "WEB_URL", "http://docs.example/file/agreement/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html"
            )
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        // super sets the default link color and underline first; the next two lines override both.
        super.updateDrawState(ds)
        ds.color = activity.getColor(R.color.purple_8566FF)
        ds.isUnderlineText = false
    }

}

/*
 * Two clickable spans for the consent text shown in SplashDialog. Each one opens WebUrlAct with a
 * title and a page address as extras, and both draw their text in the purple color with no
 * underline.
 */
package com.tortatia.hiresponder.dialog

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.act.WebUrlAct
import com.tortatia.hiresponder.util.GeneralUtil

/** 《用户协议》 in the consent text: opens the user agreement. */
class AgreementSpan(private val dialog: SplashDialog) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Starts the page through the dialog's context, so a tap works only while the dialog still
        // holds one.
        dialog.context.startActivity(
            Intent(dialog.context, WebUrlAct::class.java)
                .putExtra("TITLE_TEXT", "用户协议")
                .putExtra("WEB_URL", "http://docs.example/file/agreement/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html")
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the default link color and underline first; the two lines after it
        // override both.
        super.updateDrawState(ds)
        ds.color = dialog.context.getColor(R.color.purple_8566FF)
        ds.isUnderlineText = false
    }
}

/** 《隐私政策》 in the consent text: opens the privacy policy. */
class PrivacySpan(private val dialog: SplashDialog) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The address comes from GeneralUtil.YSZCURL rather than a literal, so it can be changed
        // in one place.
        dialog.context.startActivity(
            Intent(dialog.context, WebUrlAct::class.java)
                .putExtra("TITLE_TEXT", "隐私政策")
                .putExtra("WEB_URL", GeneralUtil.YSZCURL)
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        // Same drawing as the agreement span: the purple color and no underline replace what super
        // set.
        super.updateDrawState(ds)
        ds.color = dialog.context.getColor(R.color.purple_8566FF)
        ds.isUnderlineText = false
    }
}

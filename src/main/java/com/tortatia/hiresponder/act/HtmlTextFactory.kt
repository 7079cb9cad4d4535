/*
 * Builds a TextView for a given context that shows the stored HTML string as styled text, in the
 * trans colour at 15 sp.
 */
package com.tortatia.hiresponder.act

import android.content.Context
import android.text.Html
import android.widget.TextView
import com.tortatia.hiresponder.R

class HtmlTextFactory(private val contentShi: String) : (Context) -> TextView {
    override fun invoke(context: Context): TextView {
        return TextView(context).apply {
            setTextColor(context.getColor(R.color.trans))
            textSize = 15f
            // Adds 20 px of extra space to every line and keeps the spacing multiplier at 1.
            setLineSpacing(20f, 1f)
            // Compact mode separates block elements with single line breaks.
            text = Html.fromHtml(
                contentShi,
                Html.FROM_HTML_MODE_COMPACT
            )
        }
    }
}

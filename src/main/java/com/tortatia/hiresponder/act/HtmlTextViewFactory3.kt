/*
 * Builds a TextView for the given context that shows contentShi parsed as compact HTML, in the
 * trans colour at 15 sp.
 */
package com.tortatia.hiresponder.act

import android.content.Context
import android.text.Html
import android.widget.TextView
import com.tortatia.hiresponder.R
import kotlin.jvm.internal.Lambda

class HtmlTextViewFactory3(
    private val contentShi: String,
) : Lambda<TextView>(1), Function1<Context, TextView> {
    override fun invoke(context: Context): TextView {
        return TextView(context).apply {
            setTextColor(context.getColor(R.color.trans))
            textSize = 15f
            // Adds 20 pixels of extra space between lines and keeps the normal multiplier of 1.
            setLineSpacing(20f, 1f)
            text = Html.fromHtml(contentShi, Html.FROM_HTML_MODE_COMPACT)
        }
    }
}

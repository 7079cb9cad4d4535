/*
 * Creates a new TextView on each call. The view renders contentShi as HTML, with a fixed color
 * resource and 15sp text.
 */
package com.tortatia.hiresponder.act

import android.content.Context
import android.text.Html
import android.widget.TextView

import com.tortatia.hiresponder.R

internal class  HtmlTextViewFactory(val contentShi: String) : Function1<Context, TextView> {
    override operator fun invoke(ctx: Context): TextView {
        val item1 = contentShi
        val context1 = ctx
        val v = TextView(context1)
        val color = context1.getColor(R.color.black_010106)
        val value1 = color
        v.setTextColor(value1)
        v.textSize = 15.0f
        val spacingAdd = 20f
        val spacingMult = 1f
        // With a multiplier of 1, the normal line height is kept and 20 pixels are added to every
        // line.
        v.setLineSpacing(spacingAdd, spacingMult)
        val s = item1
        // In compact mode, block-level HTML elements are separated by a single newline instead of
        // blank lines.
        val mode = Html.FROM_HTML_MODE_COMPACT
        v.text = Html.fromHtml(s, mode)
        return v
    }
}

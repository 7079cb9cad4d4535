/*
 * Builds a TextView that shows vm.birthInput rendered as HTML. It uses a fixed text colour, 14sp
 * text and 20 extra pixels between lines.
 */
package com.tortatia.hiresponder.act

import android.content.Context
import android.text.Html
import android.widget.TextView

import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.XinggeResultActVM

class HtmlTextViewFactory2(private val vm:XinggeResultActVM) : (Context) -> TextView {

    override fun invoke(context: Context): TextView {
        return TextView(context).apply {
            setTextColor(context.getColor(R.color.black_010106))
            textSize = 14f
            setLineSpacing(20.0f, 1.0f)
            // The text is read only once, when the view is built. FROM_HTML_MODE_LEGACY separates
            // block-level elements with two newlines.
            text = Html.fromHtml(
                vm.birthInput.value, Html.FROM_HTML_MODE_LEGACY
            )
        }
    }
}

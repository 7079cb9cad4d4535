package com.tortatia.hiresponder.act

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.webkit.WebView
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import com.tortatia.hiresponder.ext.observe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The reading on the 测算结果 page: a WebView showing the text. The final answer (vm.title) and,
 * until it comes, the part received so far (vm.hint) reach it through [waveJson] and [param];
 * update() shows the first of them that has text, and a new text scrolls the page to its end.
 */
@SuppressLint("ViewConstructor")
class AnalyzeWebView(
    activity: AnalysePageAct,
    private val coroutineScope: CoroutineScope,
    private val scrollState: ScrollState,
    waveJson: MutableState<String>,
    param: MutableState<String>,
) : WebView(activity) {

    private var shown: String? = null

    init {
        setBackgroundColor(Color.TRANSPARENT)
        val vm = activity.vmInst
        // Seeded before observing, so a page opened after the answer arrived still shows it.
        waveJson.value = vm.title.get().orEmpty()
        param.value = vm.hint.get().orEmpty()
        vm.title.observe { waveJson.value = it.orEmpty() }
        vm.hint.observe { param.value = it.orEmpty() }
    }

    fun update(waveJson: String, param: String) {
        // The final answer wins once it has any text; until then the partial one shows. With both
        // empty, the page is blank.
        val text = waveJson.ifEmpty { param }
        // The same text loads nothing again, so repeated calls leave the page and scroll alone.
        if (text == shown) return
        shown = text
        loadDataWithBaseURL(null, page(text), "text/html", "utf-8", null)
        // Every new text scrolls the outer page to its end.
        coroutineScope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
    }

    /**
     * The text is HTML-encoded before newlines become <br>, so tags in it show as plain text.
     */
    private fun page(text: String): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head>" +
            "<body style=\"margin:0;color:#1E2A3A;font-size:14px;line-height:1.6\">" +
            TextUtils.htmlEncode(text).replace("\n", "<br>") + "</body></html>"
}

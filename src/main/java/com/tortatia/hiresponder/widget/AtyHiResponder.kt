package com.tortatia.hiresponder.widget

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.tortatia.hiresponder.act.HomeSearchListAct
import com.tortatia.hiresponder.act.SearchAct
import com.tortatia.hiresponder.ext.showToast

/** The search bar's actions (HomeTopUI): tapping the field and submitting a text. */
object AtyHiResponder {

    /** Opens the search input screen. */
    fun searchInput(context: Context) {
        context.startActivity(Intent(context, SearchAct::class.java))
    }

    /** Opens the replies for [text]; an empty text only shows the toast. */
    fun searchKey(context: Context, text: String) {
        // TextUtils.isEmpty is true only for an empty string, so a text of spaces still opens the
        // reply list.
        if (TextUtils.isEmpty(text)) {
            showToast("请输入话题内容")
            return
        }
        // The text travels under the extra key "SEARCH_TX"; the receiving screen must read the
        // same key.
        context.startActivity(Intent(context, HomeSearchListAct::class.java).putExtra("SEARCH_TX", text))
    }
}

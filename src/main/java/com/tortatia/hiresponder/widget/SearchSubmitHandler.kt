/*
 * Handles the keyboard submit action by opening HomeSearchListAct with the search text in the
 * SEARCH_TX extra. The text is read when submit fires, so it carries the latest field value.
 */
package com.tortatia.hiresponder.widget

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import com.tortatia.hiresponder.act.HomeSearchListAct

class SearchSubmitHandler(
    private val ctx: Context,
    private val searchTx: MutableState<String>,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        val i = Intent(ctx, HomeSearchListAct::class.java)
        i.putExtra("SEARCH_TX", searchTx.value)
        ctx.startActivity(i)
    }
}

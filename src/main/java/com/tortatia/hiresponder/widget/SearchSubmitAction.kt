/*
 * Keyboard action handler with the same effect as SearchKeyboardSubmit. It reads the search state
 * when the action fires, so the latest typed text goes out as SEARCH_TX, and it applies no
 * validation or gating.
 */
package com.tortatia.hiresponder.widget

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import com.tortatia.hiresponder.act.HuaSuListAct

class SearchSubmitAction(
    private val ctx: Context,
    private val searchTx: MutableState<String>
) : Function1<KeyboardActionScope, Unit> {

    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        ctx.startActivity(
            Intent(ctx, HuaSuListAct::class.java)
                .putExtra("SEARCH_TX", searchTx.value)
        )
    }
}

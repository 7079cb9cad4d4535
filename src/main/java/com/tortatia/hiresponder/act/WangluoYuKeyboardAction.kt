/*
 * A keyboard action callback that ignores its scope and calls the activity's submitSearch.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.text.KeyboardActionScope

class WangluoYuKeyboardAction(private val act: WangluoYuAct) : Function1<KeyboardActionScope, Unit> {

    override fun invoke(p1: KeyboardActionScope) {
        act.submitSearch()
    }
}

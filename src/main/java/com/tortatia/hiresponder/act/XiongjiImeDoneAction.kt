/*
 * Sends a Compose keyboard action to XiongjiAct.submitSearch and does not use the scope.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.text.KeyboardActionScope

class XiongjiImeDoneAction(private val act: XiongjiAct) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) =
        act.submitSearch()
}

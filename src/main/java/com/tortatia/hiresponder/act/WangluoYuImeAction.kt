/*
 * Sends a Compose keyboard action to WangluoYuAct.submitSearch and does not use the scope.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.text.KeyboardActionScope

class WangluoYuImeAction(private val act: WangluoYuAct) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) = act.submitSearch()
}

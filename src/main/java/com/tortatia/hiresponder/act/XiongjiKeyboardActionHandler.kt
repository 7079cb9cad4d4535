/*
 * Keyboard action handler that ignores its KeyboardActionScope and calls search on the held
 * XiongjiAct whenever the keyboard action fires.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.text.KeyboardActionScope
import kotlin.jvm.internal.Lambda

class XiongjiKeyboardActionHandler(private val act: XiongjiAct) : Lambda<Unit>(1), (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        act.search()
    }
}

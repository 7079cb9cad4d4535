/*
 * Keyboard action handler that ignores its scope and calls act.search() each time the action
 * fires.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.text.KeyboardActionScope

internal class XiongjiKeyboardActionLambda(act: XiongjiAct) : Function1<KeyboardActionScope, Any> {
    val act: XiongjiAct
    init {
        this.act = act
    }
    override operator fun invoke(it: KeyboardActionScope): Any {
        val act = act
        act.search()
        return Unit
    }
}

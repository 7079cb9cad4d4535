package com.tortatia.hiresponder.act

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.ImeAction

/** The IME actions of the acrostic form's text field: close the keyboard as the action would by default. */
object SearchKeyboardActions {
    /**
     * Each runs the field's default for its action, so nothing else happens on Done or Search.
     */
    val onDone: KeyboardActionScope.() -> Unit = { defaultKeyboardAction(ImeAction.Done) }
    val onSearch: KeyboardActionScope.() -> Unit = { defaultKeyboardAction(ImeAction.Search) }
}

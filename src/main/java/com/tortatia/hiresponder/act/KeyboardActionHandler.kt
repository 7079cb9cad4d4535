/*
 * Provides shared callback instances whose only work is a type check on their argument. Kinds 0 to
 * 3 expect a KeyboardActionScope, and any other kind expects a Boolean.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardActionHandler(val kind: Int) : Function1<Any, Unit> {
    override fun invoke(keyboardActionScope: Any) {
        // A mismatched argument throws ClassCastException. Otherwise nothing happens and Unit is
        // returned.
        when (kind) {
            2 -> {keyboardActionScope as KeyboardActionScope}
            0 -> {keyboardActionScope as KeyboardActionScope}
            1 -> {keyboardActionScope as KeyboardActionScope}
            3 -> {keyboardActionScope as KeyboardActionScope}
            // the remaining kind receives a Boolean instead of a keyboard action scope
            else -> {keyboardActionScope as Boolean}
        }
    }

    /**
     * There are five preallocated instances, one for each kind from 0 to 4. They are exposed as
     * static fields for Java callers.
     */
    companion object {
        @JvmField
        val NoOpKeyboardAction = KeyboardActionHandler(0)

        @JvmField
        val NoOpKeyboardActionSecond = KeyboardActionHandler(1)

        @JvmField
        val NoOpKeyboardActionThird = KeyboardActionHandler(2)

        @JvmField
        val NoOpKeyboardActionFourth = KeyboardActionHandler(3)

        @JvmField
        val NoOpBooleanCallback = KeyboardActionHandler(4)
    }
}

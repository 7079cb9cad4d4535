/*
 * Callback that hides whatever the given visibility state controls by setting it false.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

class HideVisibleAction(private val visible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        visible.value = false
    }
}

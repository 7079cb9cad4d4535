/*
 * Callback that hides some UI by setting the shared visibility state to false.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

class HideVisibilityAction(
    private val visible: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        visible.value = false
    }
}

/*
 * Callback object that writes each received string into the held Compose text state.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

class AddTextSetterLambda(
    private val addText: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(s: String) {
        addText.value = s
    }
}

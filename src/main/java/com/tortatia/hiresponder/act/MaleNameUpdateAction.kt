/*
 * Text-change callback that writes each new input into the shared male name state.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

class MaleNameUpdateAction(private val maleName: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        maleName.value = it
    }
}

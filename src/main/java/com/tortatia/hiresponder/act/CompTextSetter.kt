/*
 * Writes every received string into the held Compose state, replacing its value.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

class CompTextSetter(private val compText: MutableState<String>) : Function1<String, Unit> {

    override fun invoke(value: String) {
        compText.value = value
    }

}

/*
 * Text-change callback that writes each new value into searchTx, so that the field reading this
 * state shows it.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

class SearchTextChange(val searchTx: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        searchTx.value = text
    }
}

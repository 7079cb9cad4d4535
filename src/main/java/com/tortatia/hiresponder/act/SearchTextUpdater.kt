/*
 * Stores each new text into searchTx, replacing the previous value.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

class SearchTextUpdater(private val searchTx: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        searchTx.value = text
    }
}

/*
 * Callback that writes each string it receives into the shared search-text state.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

class SearchTextUpdater2(private val searchTx: MutableState<String>) : (String) -> Unit {
    override fun invoke(t: String) {
        searchTx.value = t
    }
}

/*
 * A callback that writes each string it receives into the held mutable state.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

class SearchTextSetter(val searchTx: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        searchTx.value = it
    }
}

/*
 * Writes each new search text into the shared Compose state, so readers of that state recompose.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

class SearchTextChanged(
    private val searchTx: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        searchTx.value = it
    }
}

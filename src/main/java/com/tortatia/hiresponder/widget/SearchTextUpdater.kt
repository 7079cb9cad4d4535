/*
 * Writes each new text into the shared search state that the search handlers read.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.MutableState

class SearchTextUpdater(
    private val searchTx: MutableState<String>
) : Function1<String, Unit> {

    override fun invoke(str: String) {
        searchTx.value = str
    }
}

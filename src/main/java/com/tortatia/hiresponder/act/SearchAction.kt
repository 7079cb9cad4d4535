/*
 * Reads the search text when invoked, not when built, and passes it to performSearch with null.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

class SearchAction(private val act: SearchAct, private val mSearchTx: MutableState<String>) : () -> Unit {
    override fun invoke() {
        (SearchAct::performSearch)(act, mSearchTx.value, null)
    }
}

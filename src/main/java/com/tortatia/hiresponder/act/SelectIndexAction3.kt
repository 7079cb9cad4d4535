/*
 * Click handler that stores its fixed index into the shared selection state when invoked.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableIntState

class SelectIndexAction3(
    private val currentSelect: MutableIntState,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        currentSelect.intValue = index
    }
}

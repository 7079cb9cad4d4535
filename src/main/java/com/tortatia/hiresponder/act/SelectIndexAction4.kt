/*
 * Click handler that writes its index into the shared selection state, selecting that entry.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableIntState

internal class SelectIndexAction4(
    private val currentSelect: MutableIntState,
    private val index: Int): Function0<Unit> {

    override fun invoke() {

        currentSelect.intValue = index

    }
}

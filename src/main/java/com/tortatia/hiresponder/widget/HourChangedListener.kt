/*
 * Stores a picked hour as-is, with no index offset, into the shared hour state.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.MutableIntState

internal class HourChangedListener(private val currentSelectHourTY: MutableIntState) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        currentSelectHourTY.intValue = p1
    }
}

/*
 * Adapts an integer selection callback so that it stores the selected hour index unchanged in
 * currentSelectHourTY.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.MutableIntState

class HourSelectListener(private val currentSelectHourTY: MutableIntState) : Function1<Int, Unit> {
    override fun invoke(int: Int) {
        currentSelectHourTY.intValue = int
    }

}

/*
 * Turns a zero-based day index into a one-based day, so index 0 stores 1, then logs the stored
 * value.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.MutableIntState
import com.tortatia.hiresponder.util.LogU

class OldDaySelectListener(private val currentSelectDayOld: MutableIntState) : Function1<Int, Unit> {
    override fun invoke(int: Int) {
        currentSelectDayOld.intValue = int + 1
        LogU.d("旧历日份", currentSelectDayOld.intValue.toString())
    }

}

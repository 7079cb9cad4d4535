/*
 * Re-runs act.replayItemNoCopy for one captured value and sex number, with the composer it is
 * handed.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class HuaSuListValueUpdateLambda(
    private val act: HuaSuListAct,
    private val sex: Int,
    private val value: String,
    private val changed: Int,
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(p1: Composer?, p2: Int?) {
        HuaSuListAct.STABLE_FLAGS
        // Order is value, composer, sex, flags; p2 is never read, and changed gets bit 1 set.
        act.replayItemNoCopy(
            this.value,
            p1,
            this.sex,
            updateChangedFlags(this.changed or 1)
        )
    }
}

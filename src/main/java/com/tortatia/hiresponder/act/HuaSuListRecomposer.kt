/*
 * Recompose callback for one reply item. It ignores the incoming flags argument and calls
 * act.replayItem again with the captured value and sex, plus the stored changed flags with the
 * lowest bit set.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class HuaSuListRecomposer(
    private val act: HuaSuListAct,
    private val sex: Int,
    private val value: String,
    private val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit by { composer, _ ->
    val updateChangedFlags00 = updateChangedFlags(changed or 1)
    act.replayItem(
        value, composer, sex, updateChangedFlags00
    )
    Unit
}

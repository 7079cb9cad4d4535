/*
 * Forwards one title and content pair to the activity's itemSugai when invoked.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class XiongjiContent(
    private val act: XiongjiAct,
    private val title: String,
    private val content: String,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int
    ) {
        // p2 is ignored. Bit 0 is ORed into the captured flags, and a null Composer throws.
        act.itemSugai(
            title,
            content,
            p1!!,
            updateChangedFlags(changed or 1)
        )
    }
}

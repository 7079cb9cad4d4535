/*
 * Defers one chat item to the activity's ChatItem, capturing the sex, index, text and changed
 * flags when it is built.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class TuWeiQingHuaContent(
    private val act: TuWeiQingHuaAct,
    private val sex: Int,
    private val index: Int,
    private val content: String,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int
    ) {
        // The incoming flags p2 are ignored. Bit 0 is ORed into the captured flags, and p1 is
        // asserted non-null, so a null Composer throws here.
        act.ChatItem(
            sex,
            index,
            updateChangedFlags(changed or 1),
            p1!!,
            content
        )
    }
}

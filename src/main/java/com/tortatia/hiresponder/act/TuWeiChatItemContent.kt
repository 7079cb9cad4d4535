/*
 * Composable-lambda wrapper that renders one chat row through the activity's ChatItem. It passes
 * sex, index, content and the stored changed flags with their lowest bit set.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class TuWeiChatItemContent(
    private val act: TuWeiQingHuaAct,
    private val sex: Int,
    private val index: Int,
    private val content: String,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        act.ChatItem(sex, index,
            updateChangedFlags(changedFlags or 0x1), p1, content)
    }
}

/*
 * Wraps a call to act.ChatItem with fixed sex, index and content as a Function2 over a Composer
 * and an Int.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class TuWeiQingHuaContent(
    private val act: TuWeiQingHuaAct,
    private val sex: Int,
    private val index: Int,
    private val content: String,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Ignores p2 and passes changed with its lowest bit set, so 4 becomes 5; a null p1 throws
     * NullPointerException.
     */
    override fun invoke(
        p1: Composer?,
        p2: Int
    ) {
        (@Composable { act.ChatItem(sex, index, content) } as (Composer, Int) -> Unit)(
            p1!!,
            changed or 1
        )
    }
}

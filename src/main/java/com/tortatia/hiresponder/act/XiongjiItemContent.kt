/*
 * Composable-lambda wrapper that renders one item through the activity's itemSugai with its title
 * and content. It passes the stored changed flags with their lowest bit set.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class XiongjiItemContent(
    private val act: XiongjiAct,
    private val title: String,
    private val content: String,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        act.itemSugai(title, content, p1,
            updateChangedFlags(changedFlags or 0x1))
    }
}

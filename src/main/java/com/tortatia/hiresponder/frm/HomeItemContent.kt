/*
 * Content lambda that redraws one home title item by passing its stored width, sex and title to
 * HomeFM.CpTitle.
 */
package com.tortatia.hiresponder.frm

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class HomeItemContent(
    private val fm: HomeFM,
    private val title: String,
    private val width: Int,
    private val sex: Int,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        fm.CpTitle(
            width,
            sex,
            updateChangedFlags(flags or 0x1),
            composer,
            title
        )
    }
}

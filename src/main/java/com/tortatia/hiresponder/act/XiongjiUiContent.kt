/*
 * Content lambda that draws XingjiUI with no view model, changed flags 0 and default mask 1.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer

class XiongjiUiContent(private val act: XiongjiAct) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        XiongjiAct.XingjiUI(act, null, p1, 0, 1)
    }
}

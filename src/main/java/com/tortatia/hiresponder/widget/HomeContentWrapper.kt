/*
 * Adapts HomeTopUI into a two-argument composable lambda, capturing sex, homeUI and the caller's
 * change flags for a later recomposition.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.beans.HomeUIbackBean

class HomeContentWrapper(
    private val sex: Int,
    private val homeUI: HomeUIbackBean,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, flags: Int) {
        // Sets bit 0 (value 1) on the captured flags; the flags argument passed to invoke is never
        // used.
        val changedFlags = updateChangedFlags(changed or 1)
        HomeTopUI(sex, homeUI, composer, changedFlags)
    }
}

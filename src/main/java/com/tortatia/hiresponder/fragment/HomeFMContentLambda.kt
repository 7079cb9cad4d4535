/*
 * Composable content lambda that redraws HomeFM's title. It ignores the flags passed in and calls
 * cpTitle with the captured width, sex and title.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class HomeFMContentLambda(private val fm: HomeFM, private val title: String, private val width: Int, private val sex: Int, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignoredFlags: Int) {
        // Sets the lowest bit of the stored changed mask before passing it through
        // updateChangedFlags.
        var flags = updateChangedFlags(changed or 1)
        fm.cpTitle(width, sex, flags, composer, title)
    }
}

/*
 * Adapts EmptyOfSearch into a composable lambda for the captured search text.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class SearchContentWrapper(
    private val search: String,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, flags: Int) {
        // Sets bit 0 (value 1) on the captured flags; the flags passed to invoke are ignored.
        val changedFlags = updateChangedFlags(changed or 1)
        EmptyOfSearch(search, composer, changedFlags)
    }
}

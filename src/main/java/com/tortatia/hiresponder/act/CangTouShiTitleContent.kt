/*
 * Keeps an activity, a title and change bits so that renderTitle can be called again with the same
 * arguments when its scope restarts.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class CangTouShiTitleContent(private val act: CangTouShiAct,
                             private val title: String,
                             private val changed: Int
) : (Composer, Int) -> Unit {
	// Re-runs the title composable when its scope is invalidated
	override fun invoke(composer: Composer, force: Int) {
		// OR-ing 0x1 sets the force bit, so the title recomposes instead of skipping; the incoming
		// force argument is not used.
		act.renderTitle(title, composer, updateChangedFlags(changed or 0x1))
	}
}

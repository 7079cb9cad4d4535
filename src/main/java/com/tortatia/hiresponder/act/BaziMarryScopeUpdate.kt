// updateChangedFlags is published by the Compose runtime but declared internal
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart callback that draws the page again using the flags captured at creation time.
 */
internal class  BaziMarryScopeUpdate(val vmHolder: BaziMarryPageAct, val changed: Int) : Function2<Composer, Int, Any> {
    override operator fun invoke(composer: Composer, flags: Int): Any {
        // Bit 0 is set on the stored flags, so changed = 4 becomes 5; the flags argument passed in
        // is ignored.
        vmHolder.renderBaziMarryPage(composer, updateChangedFlags(changed or 1))
        return Unit
    }
}

/*
 * Composable body placed inside VipFM's Surface. It draws VipFM.VipUI with a default modifier
 * unless Compose reports that nothing changed.
 */
package com.tortatia.hiresponder.frm

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class VipFMContent(val fm: VipFM) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // When bits 0xb of changed equal 0x2 and the composer is skipping, the inputs are
        // unchanged, so the whole group is skipped.
        if (changed and 0xb == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1848362555, changed, -1, "com.tortatia.hiresponder.frm.VipFM.initSelfViews.<anonymous>.<anonymous> (VipFM.kt:88)")
            }
            // Default modifier, default mask 1
            fm.VipUI(null, composer, 64, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

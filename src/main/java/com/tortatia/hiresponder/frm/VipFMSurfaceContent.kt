/*
 * Outer composable body for VipFM. It wraps a Surface whose content is VipFMContent, and it skips
 * itself when Compose reports unchanged inputs. Trace events are emitted only while tracing is
 * active.
 */
package com.tortatia.hiresponder.frm

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda

class VipFMSurfaceContent(val fm: VipFM) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1523658400, changed, -1, "com.tortatia.hiresponder.frm.VipFM.initSelfViews.<anonymous> (VipFM.kt:87)")
            }
            // The lambda key 1848362555 is the same one VipFMContent passes to traceEventStart,
            // and true makes the lambda tracked for recomposition.
            Surface(
                content = composableLambda(composer, 1848362555, true, VipFMContent(fm)),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

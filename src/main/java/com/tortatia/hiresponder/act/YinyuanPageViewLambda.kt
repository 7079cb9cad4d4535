/*
 * Supplies YinyuanPageAct's composable content: it renders YinyuanPage for the captured activity
 * unless the flags masked with 0xb equal 2 and the composer allows skipping, in which case the
 * whole group is skipped.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

class YinyuanPageViewLambda(private val act: YinyuanPageAct) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    914035991, changed, -1,
                    "com.tortatia.hiresponder.act.YinyuanPageAct.initSelfViews.<anonymous> (YinyuanPageAct.kt:75)"
                )
            }
            // Called with changed flags fixed at 0, regardless of the flags this lambda received.
            YinyuanPageAct.YinyuanPage(act, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

/*
 * Supplies CangTouShiResultAct's composable content: unless the changed flags masked with 0xb
 * equal 2 and the composer allows skipping, it renders cangTouUI for the captured activity.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

class CangTouShiResultViewLambda(private val act: CangTouShiResultAct) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Start and end are each guarded by isTraceInProgress, so a trace section is opened
            // and closed only while tracing runs.
            if (isTraceInProgress()) {
                traceEventStart(
                    -786449391, changed, -1,
                    "com.tortatia.hiresponder.act.CangTouShiResultAct.initSelfViews.<anonymous> (CangTouShiResultAct.kt:56)"
                )
            }
            // The captured activity is both the receiver and the argument of cangTouUI.
            act.cangTouUI(act)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

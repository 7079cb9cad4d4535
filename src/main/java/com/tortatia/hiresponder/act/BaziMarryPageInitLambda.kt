/*
 * Composable content for the page: it calls renderBaziMarryPage on the held activity, skips that
 * call when Compose reports nothing changed, and brackets it with trace events while tracing is
 * on.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class  BaziMarryPageInitLambda(vmHolder: BaziMarryPageAct) : Function2<Composer, Int, Any> {
    val vmHolder: BaziMarryPageAct
    init {
        this.vmHolder = vmHolder
    }
    override operator fun invoke(composer: Composer, changed: Int): Any {
        // The call is skipped only when both tests pass. For example, changed = 2 gives 2 and
        // 0b1011 = 2, so the group is skipped if the composer is skipping; changed = 3 gives 3, so
        // the page is rendered.
        if ((changed and 0b1011) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    42849463,
                    changed,
                    -1,
                    "com.tortatia.hiresponder.act.BaziMarryPageAct.initSelfViews.<anonymous> (BaziMarryPageAct.kt:63)"
                )
            }
            val vmHolder = vmHolder
            vmHolder.renderBaziMarryPage(composer, 0)
            // The end event is checked the same way as the start, so a trace section opened above
            // is always closed.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}

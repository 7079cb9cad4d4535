/*
 * Content lambda that draws the XingZuoYunshiResultAct screen through XingZuoUI. Trace events
 * around the call are written only while a trace is being recorded.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class XingZuoViewsContent(private val act: XingZuoYunshiResultAct) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, i: Int) {
        // If the changed flags masked with 0xb equal 2 and the composer is skipping, the call is
        // skipped and the last output stays.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1803013635, i, -1, "com.tortatia.hiresponder.act.XingZuoYunshiResultAct.initSelfViews.<anonymous> (XingZuoYunshiResultAct.kt:54)")
            }
            // The activity is passed in as the first argument, with null and the flag values 0 and
            // 1 after it.
            XingZuoYunshiResultAct.XingZuoUI(act, null, composer, 0, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

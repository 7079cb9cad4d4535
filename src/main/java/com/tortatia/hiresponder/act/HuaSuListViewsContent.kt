/*
 * Content lambda for HuaSuListAct that calls the activity's huasuUI, with trace events around the
 * call that are written only while a trace is being recorded.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class HuaSuListViewsContent(private val act: HuaSuListAct) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, i: Int) {
        // Skips the body when the composer is skipping and the changed flags masked with 0xb equal
        // 2, so the earlier output stays in place.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1435977454, i, -1, "com.tortatia.hiresponder.act.HuaSuListAct.initSelfViews.<anonymous>.<anonymous> (HuaSuListAct.kt:68)")
            }
            act.huasuUI(null, composer, 0, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

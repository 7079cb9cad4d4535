/*
 * Wraps HuaSuListSurfaceContent(act) as a composable body and passes the composer and change flags
 * straight through. If the masked flags equal 2 and the composer is skipping, it skips the group.
 * Otherwise it runs the content, wrapped in trace events while tracing is active.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class InitSelfViewsContent(val act: HuaSuListAct) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1412930195,
                    changed,
                    -1,
                    "com.tortatia.hiresponder.act.HuaSuListAct.initSelfViews.<anonymous> (HuaSuListAct.kt:67)"
                )
            }
            (@Composable { HuaSuListSurfaceContent(act) } as (Composer, Int) -> Unit)(composer, changed)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }
}

/*
 * Wraps the activity's WangluoYuUI as restartable content that can skip itself when nothing has
 * changed.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class WangluoYuViewsContent(
    private val act: WangluoYuAct,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int
    ) {
        // Work is skipped only when p2 masked with 0xb equals 2 and the composer reports skipping.
        // For example, p2 = 2 while skipping jumps to the group end, while p2 = 3 runs the UI.
        if ((p2 and 0x0000000b) != 0x00000002 || !p1!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -223607767, p2, -1, "com.tortatia.hiresponder.act.WangluoYuAct.initSelfViews.<anonymous> (WangluoYuAct.kt:59)"
                )
            }
            act.WangluoYuUI()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p1.skipToGroupEnd()
        }
    }
}

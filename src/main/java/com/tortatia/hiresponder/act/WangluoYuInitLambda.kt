/*
 * Composable lambda that draws the activity's SelfViewsInFrame and skips its group when nothing
 * has changed.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer

class WangluoYuInitLambda(private val act: WangluoYuAct) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // When the masked bits of p2 equal 2 and the composer is skipping, the group is skipped
        // instead of redrawn.
        if ((p2 and 11) != 2 || !p1.skipping) {
            // Trace events bracket the call only while tracing is active.
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventStart(-223607767,p2,-1,"com.tortatia.hiresponder.act.WangluoYuAct.initSelfViews.<anonymous> (WangluoYuAct.kt:59)")
            }
            // the first parameter is left to its default value
            act.SelfViewsInFrame(null, p1, 0, 1)
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        } else {
            p1.skipToGroupEnd()
        }
    }
}

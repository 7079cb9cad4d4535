/*
 * Draws ShengxiaoUI from the result activity inside a Compose group, and wraps that call in trace
 * events when tracing is active.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

private class ShengxiaoResultContentLambda(
    private val act: ShengxiaoResultAct
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // When the masked changed bits equal 2 and the composer is skipping, nothing needs
        // redrawing, so the UI call is skipped.
        if ((int and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -932265611,
                    int,
                    -1,
                    "com.tortatia.hiresponder.act.ShengxiaoResultAct.initSelfViews.<anonymous> (ShengxiaoResultAct.kt:51)"
                )
            }
            (@Composable { act.ShengxiaoUI() } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // The composer still moves past this group, so the groups that follow stay aligned.
            composer.skipToGroupEnd()
        }
    }
}

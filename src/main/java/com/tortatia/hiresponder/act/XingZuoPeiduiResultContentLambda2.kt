/*
 * Runs the result activity's XingZuoUI composable as a Composer-driven function, skipping it when
 * unchanged and wrapping the call in trace events while tracing is active.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class XingZuoPeiduiResultContentLambda2(
    private val act: XingZuoPeiduiResultAct,
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(p1: Composer?, p2: Int?) {
        // Skips only when masked bits equal 0b0010 and the composer allows skipping; e.g. p2 = 2
        // with skipping goes to skipToGroupEnd.
        if ((p2!! and 0b1011 != 0b0010 || !p1!!.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(-2055698303, p2, -1, "com.tortatia.hiresponder.act.XingZuoPeiduiResultAct.initSelfViews.<anonymous> (XingZuoPeiduiResultAct.kt:49)")
            }

            (@Composable { act.XingZuoUI() } as (Composer, Int) -> Unit)(p1!!, 0)

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else p1.skipToGroupEnd()
    }
}

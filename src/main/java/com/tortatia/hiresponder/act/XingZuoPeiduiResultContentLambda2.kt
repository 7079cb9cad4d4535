/*
 * Composes act.XingZuoUI as content, skipping it when nothing changed, with trace events around it
 * while tracing runs.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class XingZuoPeiduiResultContentLambda2(
    private val act: XingZuoPeiduiResultAct,
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(p1: Composer?, p2: Int?) {
        // Runs unless p2 masked with 0b1011 equals 0b0010 and the composer can skip, e.g. p2 = 2
        // while skipping jumps to the group end; both arguments must be non-null.
        if ((p2!! and 0b1011 != 0b0010 || !p1!!.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(-2055698303, p2, -1, "com.tortatia.hiresponder.act.XingZuoPeiduiResultAct.initSelfViews.<anonymous> (XingZuoPeiduiResultAct.kt:49)")
            }

            act.XingZuoUI(null, p1, 0, 1)

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else p1.skipToGroupEnd()
    }
}

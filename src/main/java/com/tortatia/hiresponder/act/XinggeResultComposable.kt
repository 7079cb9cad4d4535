/*
 * Wraps the act's XinggeResultUI as a Compose function of a Composer and an int. Unless the group
 * can be skipped, that UI runs with a zero argument, wrapped in trace start and end events when
 * tracing is active.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

class XinggeResultComposable(private val act: XinggeResultAct) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        // Only a masked value of exactly 2 combined with a skipping composer jumps to the group
        // end. For example, 10 masks to 2, but 1 masks to 1 and always renders.
        if ((intValue and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -725905423, intValue, -1,
                    "com.tortatia.hiresponder.act.XinggeResultAct.initSelfViews.<anonymous> (XinggeResultAct.kt:50)"
                )
            }
            (@Composable { act.XinggeResultUI() } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

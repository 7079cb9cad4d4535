/*
 * Wraps the act's cangTouUI content as a Compose function of a Composer and an int. It either
 * skips its group or runs that UI between optional trace markers.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

class CangTouShiInitComposable(private val act: CangTouShiResultAct) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3, so an argument of 2 or 6 yields 2 and allows
        // skipping, while 3 yields 3 and always runs the UI.
        if ((intValue and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -786449391, intValue, -1,
                    "com.tortatia.hiresponder.act.CangTouShiResultAct.initSelfViews.<anonymous> (CangTouShiResultAct.kt:56)"
                )
            }
            (@Composable { act.cangTouUI(act) } as (Composer, Int) -> Unit)(composer, 0)
            // The end event sits behind the same check as the start, so a trace section is closed
            // only when one was opened.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

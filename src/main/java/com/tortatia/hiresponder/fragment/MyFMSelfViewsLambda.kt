/*
 * Composable content lambda for MyFM that calls MyUI with a null first argument and a default mask
 * of 1. It skips the call when the changed flags and the composer allow, and it wraps the call in
 * trace events while tracing is on.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class MyFMSelfViewsLambda(
    private val fm: MyFM
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(composer: Composer?, value: Int?) {
        // The Int argument must be non-null, and the composer must be non-null whenever the skip
        // check reads it.
        val changed = value!!
        if ((changed and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1704426490,
                    changed,
                    -1,
                    "com.tortatia.hiresponder.frm.MyFM.initSelfViews.<anonymous> (MyFM.kt:76)"
                )
            }
            fm.MyUI(null, composer, 0, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}

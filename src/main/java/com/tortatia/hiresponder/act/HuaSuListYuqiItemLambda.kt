/*
 * Draws the content of one lazy list item: unless the changed flags masked with 0x51 equal 16 and
 * the composer allows skipping, it renders guideTeacherReplay for the captured activity and dialog
 * state.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

class HuaSuListYuqiItemLambda(
    private val act: HuaSuListAct,
    private val showYuqiDialog: MutableState<Boolean>
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (changed and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Both trace calls are guarded by isTraceInProgress, so no trace section is opened or
            // closed while tracing is off.
            if (isTraceInProgress()) {
                traceEventStart(
                    210925476, changed, -1,
                    "com.tortatia.hiresponder.act.HuaSuListAct.HuasuUI.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HuaSuListAct.kt:185)"
                )
            }
            // showYuqiDialog is handed through as the same MutableState, so the drawn content and
            // the activity share one dialog flag; the changed flags are fixed at 6 rather than
            // taken from this call.
            HuaSuListAct.guideTeacherReplay(act, showYuqiDialog, composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

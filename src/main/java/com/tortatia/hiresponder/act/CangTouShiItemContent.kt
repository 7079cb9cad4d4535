/*
 * Draws one poem row by passing the poem's content, and the text at the same position in vm.texts,
 * to the activity's CangTouShiItemUI. invoke skips its body when the changed mask shows no change
 * and the composer is skipping.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.tortatia.hiresponder.beans.CangtouBack
import com.tortatia.hiresponder.vm.CangTouShiResultActVM

class CangTouShiItemContent(
    val act: CangTouShiResultAct,
    val shi: CangtouBack.Shi,
    val vm: CangTouShiResultActVM,
    val index: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -975274411,
                    changed,
                    -1,
                    "com.tortatia.hiresponder.act.CangTouShiResultAct.cangTouUI.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CangTouShiResultAct.kt:102)"
                )
            }
            // vm.texts is read with the index taken from vm.shiList, so it needs at least as many
            // entries as shiList has, or the lookup fails.
            act.CangTouShiItemUI(shi.content, vm.texts[index])
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }
}

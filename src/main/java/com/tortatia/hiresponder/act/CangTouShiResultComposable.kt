/*
 * Calls CangTouShiResultAct.resultContent again with the activity, view model and flags captured
 * when it was built, so the same call can be repeated later.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.vm.CangTouShiResultActVM
import kotlin.jvm.internal.Lambda

class CangTouShiResultComposable(
    private val act: CangTouShiResultAct,
    private val vm: CangTouShiResultActVM,
    private val `$changed`: Int,
    private val `$default`: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The incoming int is ignored; the stored changed flags are passed instead, with their low
        // bit set.
        CangTouShiResultAct.resultContent(act, vm, composer, updateChangedFlags(`$changed` or 1), `$default`)
    }
}

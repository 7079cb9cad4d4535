/*
 * Calls PeiduiAct.xuanzeBtn again with the activity, view model, label, value, click callback and
 * flags captured when it was built.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.vm.PeiduiActVM
import kotlin.jvm.internal.Lambda

class PeiduiActComposable(
    private val act: PeiduiAct,
    private val vm: PeiduiActVM,
    private val leftTx: String,
    private val xzValue: String,
    private val click: () -> Unit,
    private val `$changed`: Int,
    private val `$default`: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The incoming int is not used; the stored changed flags, with their low bit set, and the
        // default mask are passed instead.
        PeiduiAct.xuanzeBtn(
            act, vm, leftTx, xzValue, click, composer, updateChangedFlags(
                `$changed` or 1
            ), `$default`
        )
    }
}

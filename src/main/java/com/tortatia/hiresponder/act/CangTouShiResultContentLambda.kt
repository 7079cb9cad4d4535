/*
 * Restarts the cangTouUI composable with the activity, view model and flags captured at creation,
 * and the composer from the call; changed or 1 sets bit 0 first, so 0 becomes 1 and 6 becomes 7.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.vm.CangTouShiResultActVM
import kotlin.jvm.internal.Lambda

class CangTouShiResultContentLambda(
    private val act: CangTouShiResultAct,
    private val vm: CangTouShiResultActVM,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        CangTouShiResultAct.cangTouUI(act, vm, composer, updateChangedFlags(changed or 1), defaults)
    }
}

/*
 * Re-invokes fm.payButton for one payment type and view model, using a Composer and flags built
 * from the captured changed value and default.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.vm.VipFMVM

class VipFMRecompose(
    private val fm: VipFM,
    private val payType: String,
    private val vm: VipFMVM,
    private val changed: Int,
    private val default: Int
) :
    (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // p2 is not used. The flags are changed with bit 0 set, passed through updateChangedFlags,
        // and default goes through unchanged.
        fm.payButton(payType, vm, p1, updateChangedFlags(changed or 1), default)
    }
}

/*
 * Restart callback that Compose runs to recompose fm.renderHeader with the same captured sex state
 * and view model.
 */
package com.tortatia.hiresponder.frm

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.vm.FmMyVM
import kotlin.jvm.internal.Lambda

class MyFmRecomposeLambda constructor(
    private val fm: MyFM,
    private val sex: MutableIntState,
    private val vm: FmMyVM,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignoredFlags: Int) {
        // The incoming flags are ignored, and the captured changed mask with bit 0 forced on goes
        // through updateChangedFlags, while defaults passes unchanged.
        fm.renderHeader(sex, vm, composer, updateChangedFlags(changed or 0b1), defaults)
    }
}

/*
 * Restart callback that Compose runs to recompose fm.HomeUI with the same captured view model and
 * defaults.
 */
package com.tortatia.hiresponder.frm

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.vm.HomeFMVM
import kotlin.jvm.internal.Lambda

class HomeFmRecomposeLambda constructor(
    private val fm: HomeFM,
    private val vm: HomeFMVM,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignoredFlags: Int) {
        // The incoming flags are ignored, and the captured changed mask with bit 0 forced on goes
        // through updateChangedFlags.
        fm.HomeUI(vm, composer, updateChangedFlags(changed or 0b1), defaults)
    }
}

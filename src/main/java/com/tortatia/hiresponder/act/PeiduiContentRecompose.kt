/*
 * Re-runs the activity's main UI render with the stored view model and flags, as a recompose
 * callback.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.vm.PeiduiActVM

class PeiduiContentRecompose(
    private val act: PeiduiAct,
    private val vm: PeiduiActVM,
    private val changed: Int,
    private val defaultBits: Int
) : (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // Uses the stored this.changed, not the changed argument, with its lowest bit set.
        act.renderMainUi(vm, composer, updateChangedFlags(this.changed or 1), defaultBits)
    }
}

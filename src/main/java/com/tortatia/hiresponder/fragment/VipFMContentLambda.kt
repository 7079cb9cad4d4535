/*
 * Content lambda that redraws VipFM's vipUi with the captured view model, changed bits and default
 * mask. The composer's own flags are ignored.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.vm.VipFMVM

class VipFMContentLambda(private val fm: VipFM, private val vm: VipFMVM, private val changed: Int, private val defaultMask: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignoredFlags: Int) {
        fm.vipUi(vm, composer, updateChangedFlags(changed or 1), defaultMask)
    }
}

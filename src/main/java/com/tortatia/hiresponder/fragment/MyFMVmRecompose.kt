/*
 * Re-invokes fm.MyUI for the same view model and default value, using a Composer and flags built
 * from the captured changed value.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.vm.FmMyVM

class MyFMVmRecompose(
    private val fm: MyFM,
    private val vm: FmMyVM,
    private val changed: Int,
    private val default: Int
) :
    (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // p2 is ignored. The flags come from changed with its lowest bit set, run through
        // updateChangedFlags.
        fm.MyUI(vm, p1, updateChangedFlags(changed or 1), default)
    }
}

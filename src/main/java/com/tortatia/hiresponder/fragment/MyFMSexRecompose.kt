/*
 * Re-invokes fm.HeaderUI with the same sex state, view model and default value, using a Composer
 * and flags built from the captured changed value.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.vm.FmMyVM

class MyFMSexRecompose(
    private val fm: MyFM,
    private val sex: MutableIntState,
    private val vm: FmMyVM,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // p2 is ignored. The captured changed value gets its lowest bit set and passes through
        // updateChangedFlags, and default is forwarded unchanged.
        fm.HeaderUI(sex, vm, p1, updateChangedFlags(changed or 1), default)
    }
}

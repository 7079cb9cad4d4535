/*
 * Reruns XinggeResultUI on the held XinggeResultAct as a (Composer, Int) lambda. It ignores the
 * passed changed value, sets the lowest bit of the stored flags, and forwards defaultFlags
 * unchanged.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.vm.XinggeResultActVM

class XinggeResultWrapper(
    private val tmp0Rcvr: XinggeResultAct, private val vm: XinggeResultActVM,
    private val changedFlags: Int, private val defaultFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        tmp0Rcvr.XinggeResultUI(vm = vm, composer, updateChangedFlags(changedFlags or 0x00000001), defaultFlags)
    }
}

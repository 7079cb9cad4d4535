/*
 * Reruns xingzuoDialog on the held PeiduiAct as a (Composer, Int) lambda, reusing the same view
 * model and the same dismiss and confirm callbacks.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.vm.PeiduiActVM

class PeiduiDialogContent2(
    private val tmp2Rcvr: PeiduiAct, private val vm: PeiduiActVM,
    private val dismiss: () -> Unit, private val confirm: (String) -> Unit,
    private val changedFlags: Int, private val defaultFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored. The stored changedFlags get their lowest bit set before
        // updateChangedFlags runs, and defaultFlags are passed on unchanged.
        tmp2Rcvr.xingzuoDialog(vm = vm, dismiss = dismiss, confirm = confirm, composer, updateChangedFlags(changedFlags or 0x00000001), defaultFlags)
    }
}

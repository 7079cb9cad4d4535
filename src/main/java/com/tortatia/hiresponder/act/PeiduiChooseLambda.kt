/*
 * Action that sets selectedIndex to 1 and then opens the choose dialog. Both are Compose state, so
 * the dialog reads index 1 when it appears.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

import com.tortatia.hiresponder.vm.PeiduiActVM

internal class  PeiduiChooseLambda(vm: PeiduiActVM, chooseDialogShow: MutableState<Boolean>) :
    Function0<Unit> {
    val vm: PeiduiActVM
    val chooseDialogShow: MutableState<Boolean>
    init {
        this.vm = vm
        this.chooseDialogShow = chooseDialogShow
    }
    override operator fun invoke(): Unit {
        val vm = vm
        val it = chooseDialogShow
        vm.selectedIndex.intValue = 1
        it.value = true
        return Unit
    }
}

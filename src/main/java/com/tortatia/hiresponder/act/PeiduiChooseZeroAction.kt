/*
 * Like PeiduiChooseOneAction, but stores selectedIndex 0 before setting the dialog state to true.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState
import com.tortatia.hiresponder.vm.PeiduiActVM

class PeiduiChooseZeroAction(private val vm: PeiduiActVM, private val chooseDialogShow: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        vm.selectedIndex.intValue = 0
        chooseDialogShow.value = true
    }
}

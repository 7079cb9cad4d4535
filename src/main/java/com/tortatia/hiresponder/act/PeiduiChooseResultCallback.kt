/*
 * Returns the choose dialog's result callback. The picked string goes to firstChoice when
 * selectedIndex is 0 and to secondChoice for any other index, and then the dialog is hidden.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState
import com.tortatia.hiresponder.vm.PeiduiActVM

fun PeiduiChooseResultCallback(
    vm: PeiduiActVM,
    chooseDialogShow: MutableState<Boolean>,
): (String) -> Unit {
    return { result: String ->
        if (vm.selectedIndex.intValue == 0) {
            vm.firstChoice.value = result
        } else {
            vm.secondChoice.value = result
        }
        chooseDialogShow.value = false
    }
}

/*
 * Takes the string picked in the choose dialog and stores it by selectedIndex: index 0 fills
 * firstChoice and any other index fills secondChoice. Then the dialog is hidden.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

import com.tortatia.hiresponder.vm.PeiduiActVM

class PeiduiResultCallback(
    private val vm: PeiduiActVM,
    private val chooseDialogShow: MutableState<Boolean>
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // If the argument is not a String, this cast throws before any state changes.
        val value = p1 as String
        if (vm.selectedIndex.intValue == 0) {
            vm.firstChoice.value = value
        } else {
            vm.secondChoice.value = value
        }
        chooseDialogShow.value = false
    }
}

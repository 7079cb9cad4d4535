/*
 * Saves a chosen string into the view model and then closes the choose dialog.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState
import com.tortatia.hiresponder.vm.PeiduiActVM
import kotlin.jvm.internal.Lambda

class PeiduiChooseResultHandler2(
    private val vm: PeiduiActVM,
    private val chooseDialogShow: MutableState<Boolean>,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(result: String) {
        // Index 0 fills firstChoice and any other index fills secondChoice, so index 1 with X sets
        // secondChoice to X.
        if (vm.selectedIndex.intValue == 0) {
            vm.firstChoice.value = result
        } else {
            vm.secondChoice.value = result
        }
        // The dialog closes in both branches.
        chooseDialogShow.value = false
    }
}

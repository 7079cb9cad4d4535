/*
 * Stores the chosen string as the view model's first choice, then hides the choose dialog by
 * clearing its shared visibility flag.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState
import com.tortatia.hiresponder.vm.PeiduiActVM

class PeiduiChooseResultHandler(
        private val vm: PeiduiActVM,
        private val chooseDialogShow: MutableState<Boolean>
) : Function1<String, Unit> {
    override fun invoke(result: String) {
        vm.firstChoice.value = result
        chooseDialogShow.value = false
    }
}

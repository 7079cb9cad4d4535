/*
 * Confirm handler for a choice dialog: stores the picked string as the view model's second choice,
 * then hides the dialog by setting its flag false.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState
import com.tortatia.hiresponder.vm.PeiduiActVM

class ChooseDialogConfirmLambda(
    private val vm: PeiduiActVM,
    private val chooseDialogShow: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(result: String) {
        vm.secondChoice.value = result
        chooseDialogShow.value = false
    }
}

/*
 * Stores the string picked in the choice dialog in the view model's chosenResult state, then
 * closes the dialog by clearing its show flag.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState
import com.tortatia.hiresponder.vm.PeiduiActVM

class ChooseResultCallback2(private val vm: PeiduiActVM, private val chooseDialogShow: MutableState<Boolean>) : (String) -> Unit {
     override operator fun invoke(result: String) {
        vm.chosenResult.value = result
        chooseDialogShow.value = false
    }
}

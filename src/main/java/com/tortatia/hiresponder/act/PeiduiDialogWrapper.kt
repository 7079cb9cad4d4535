/*
 * Composable that shows PeiduiAct's blood-type chooser, passing the view model and both callbacks
 * straight through.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import com.tortatia.hiresponder.vm.PeiduiActVM

@Composable
fun PeiduiDialogWrapper(act: PeiduiAct, vm: PeiduiActVM, dismiss: () -> Unit, confirm: (String) -> Unit) {
    return act.showBloodTypeDialog(vm, dismiss, confirm)
}

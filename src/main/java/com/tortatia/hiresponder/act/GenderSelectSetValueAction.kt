/*
 * Callback that, when invoked, sets the view model's selected gender to 2.
 */
package com.tortatia.hiresponder.act

import com.tortatia.hiresponder.vm.GenderSelectActVM

class GenderSelectSetValueAction(private val vm: GenderSelectActVM) : () -> Unit {
    override fun invoke() {
        vm.selectedGender.intValue = 2
    }
}

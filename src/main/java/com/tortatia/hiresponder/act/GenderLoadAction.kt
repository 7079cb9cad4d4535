/*
 * Click action that starts a gender request through RequestHelper for the gender selected in
 * GenderSelectActVM. On success it runs the handler from genderSelectOnSuccess, which is given a
 * GenderSelectFinishAction for the activity, and errors go to ErrorCallbacks.logErrorFourth.
 */
package com.tortatia.hiresponder.act

import com.tortatia.hiresponder.ext.RequestHelper
import com.tortatia.hiresponder.vm.ErrorCallbacks
import com.tortatia.hiresponder.vm.genderRequest
import com.tortatia.hiresponder.vm.GenderSelectActVM
import com.tortatia.hiresponder.vm.genderSelectOnSuccess

class GenderLoadAction(
    private val vm: GenderSelectActVM,
    private val act: GenderSelectAct
) : () -> Unit {
    override fun invoke() {
        // The request lambda reads selectedGender only when RequestHelper calls it, while the
        // success handler gets the value read when invoke runs.
        RequestHelper.request(
            vm,
            { genderRequest(vm.selectedGender.intValue) },
            genderSelectOnSuccess(
                vm,
                vm.selectedGender.intValue,
                GenderSelectFinishAction(act)
            ),
            ErrorCallbacks.logErrorFourth,
            true
        )
    }
}

package com.tortatia.hiresponder.act

import com.tortatia.hiresponder.ext.RequestHelper
import com.tortatia.hiresponder.vm.ErrorCallbacks
import com.tortatia.hiresponder.vm.GenderRequest
import com.tortatia.hiresponder.vm.GenderSelectActVM
import com.tortatia.hiresponder.vm.GenderSelectHandler

class GenderLoadAction(
    private val vm: GenderSelectActVM,
    private val act: GenderSelectAct
) : () -> Unit {
    override fun invoke() {
        RequestHelper.request(
            vm,
            GenderRequest(vm.selectedGender.intValue, null),
            GenderSelectHandler(
                vm,
                vm.selectedGender.intValue,
                GenderSelectFinishAction(act)
            ),
            ErrorCallbacks.logErrorFourth,
            true
        )
    }
}

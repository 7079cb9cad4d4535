/*
 * Publishes a non-null BloodMatchResult into vm.result and decrements App.m; a null result leaves
 * both untouched.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.BloodMatchResult

class BloodResultCallback(
    private val vm: BloodResultActVM
) : Function1<BloodMatchResult?, Unit> {
    override fun invoke(data: BloodMatchResult?) {
        if (data != null) {
            vm.result.value = data
            App.m--
        }
    }
}

/*
 * Once the gender update succeeds, copies the chosen value from the shared IntRef into
 * vm.sessionCount, App.gender and stored preferences, ignoring the result string.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.util.SPUtil

class FmMyGenderChangeHandler(
    private val vm: FmMyVM,
    private val changeGender: kotlin.jvm.internal.Ref.IntRef
) : (String) -> Unit {
    override fun invoke(result: String) {
        vm.sessionCount.intValue = changeGender.element
        App.gender = changeGender.element
        SPUtil.putGender(App.gender)
    }
}

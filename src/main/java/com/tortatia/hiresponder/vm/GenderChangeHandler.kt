/*
 * Applies the gender held in a shared IntRef to vm.sessionCount, App.gender and stored
 * preferences; the message argument is ignored.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.util.SPUtil
import kotlin.jvm.internal.Ref

class GenderChangeHandler(
    private val vm: FmMyVM,
    private val changeGender: Ref.IntRef,
) :
    (String) -> Unit {
    override fun invoke(msg: String) {
        vm.sessionCount.intValue = changeGender.element
        App.gender = changeGender.element
        SPUtil.putGender(changeGender.element)
    }
}

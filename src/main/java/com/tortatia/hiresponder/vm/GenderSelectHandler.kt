/*
 * Builds the gender-change success callback, which ignores the server reply. It stores the new
 * code in the view model and the app-wide field, persists it, then calls finish.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.util.SPUtil

fun genderSelectOnSuccess(vm: GenderSelectActVM, changeGender: Int, finish: () -> Unit): (String?) -> Unit = {
    vm.defaultGender.intValue = changeGender
    App.gender = changeGender
    SPUtil.putGender(App.gender)
    finish()
}

/*
 * Click action on the profile screen for logged-in users: it flips the gender value between 1 and
 * 2 and sends it through request. Users who are not logged in get the login dialog instead.
 */
package com.tortatia.hiresponder.fragment

import kotlin.jvm.internal.Ref

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.ext.request
import com.tortatia.hiresponder.vm.ErrorCallbacks
import com.tortatia.hiresponder.vm.FmMyGenderChangeHandler
import com.tortatia.hiresponder.vm.FmMyVM
import com.tortatia.hiresponder.vm.genderUpdate
import login.LoginHelper

/** 点击后在 1 与 2 之间切换取值并发起请求 */
internal class FmMyClickAction(
    private val vm: FmMyVM,
) : () -> Unit {
    override fun invoke() {
        if (App.isLogin) {
            // IntRef lets genderUpdate and FmMyGenderChangeHandler share one value. A current
            // sessionCount of 1 sends 2, and any other value sends 1.
            val sex = Ref.IntRef()
            sex.element = 1
            if (vm.sessionCount.intValue == 1) {
                sex.element = 2
            } else {
                sex.element = 1
            }
            // Failures are only logged, and showWarning is passed as true.
            request(
                modelView = vm,
                coExecute = { genderUpdate(sex) },
                coSuccess = FmMyGenderChangeHandler(vm, sex),
                coFailure = ErrorCallbacks.logErrorOnly,
                showWarning = true,
            )
        } else {
            LoginHelper.getInstance().showLogin()
        }
    }
}

/*
 * Reacts to login screen events and handles only "getCode". For that event it asks the login view
 * model for a phone verification code through request, with the shared success and error
 * callbacks. It then starts the act's countdown timer.
 */
package com.tortatia.hiresponder.act

import com.tortatia.hiresponder.vm.LoginActVM
import com.tortatia.hiresponder.vm.ErrorCallbacks
import com.tortatia.hiresponder.vm.loginPhoneCode
import com.tortatia.hiresponder.vm.onError
import com.tortatia.hiresponder.vm.onSuccess
import com.tortatia.hiresponder.ext.request

class LoginCodeRequestHandler(private val act: LoginAct) : (String) -> Unit {

    override fun invoke(p1: String) {
        // Every other event string is ignored, so neither a request nor a countdown happens.
        if ("getCode" == p1) {
            // This cast throws if the act's view model is not a LoginActVM.
            val vm = act.getViewModel() as LoginActVM
            request(
                vm,
                { vm.loginPhoneCode() },
                ErrorCallbacks.onSuccess,
                ErrorCallbacks.onError
            )
            // If countDownTimer is null, no countdown starts, but the code request has still been
            // issued.
            act.countDownTimer?.start()
        }
    }
}

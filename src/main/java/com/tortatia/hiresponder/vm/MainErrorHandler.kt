/*
 * Handles MainVM request errors: every error ends with hasCoins set to true, and only code 4003
 * also checks the second-open flag and loading state.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.AppException
import com.tortatia.hiresponder.util.SPUtil

class MainErrorHandler(
    private val owner: MainVM
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val ex = value as AppException
        if (ex.errCode == 4003) {
            // On a later launch, loading is raised only while hasCoins is still false.
            if (SPUtil.getSecondOpenApp() && !owner.hasCoins) {
                owner.loading.set(true)
                owner.hasCoins = true
            }
            // The first 4003 error stores the flag, so later launches take the branch above.
            if (!SPUtil.getSecondOpenApp()) {
                SPUtil.putSecondOpenApp(true)
            }
        }
        owner.hasCoins = true
    }
}

/*
 * On any settings request failure, ignores the exception and reloads through vm.refresh.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.AppException

class SettingErrorHandler(
    private val vm: SettingActVM
) : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        vm.refresh()
    }
}

/*
 * Ignores the exception and clears the settings whenever an error is reported.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.AppException

class SettingErrorCallback(private val vm:SettingActVM):(AppException)->Unit{
    override fun invoke(p1: AppException) {
        vm.clearSettings()
    }
}

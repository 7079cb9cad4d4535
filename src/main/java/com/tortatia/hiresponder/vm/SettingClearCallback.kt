/*
 * Ignores the string argument and clears the settings on every call.
 */
package com.tortatia.hiresponder.vm

class SettingClearCallback(private val vm:SettingActVM):(String?)->Unit{
    override fun invoke(p1: String?) {
        vm.clearSettings()
    }
}

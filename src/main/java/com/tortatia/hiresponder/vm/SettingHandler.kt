/*
 * Refreshes the settings view model, ignoring the reply payload.
 */
package com.tortatia.hiresponder.vm

fun settingOnSuccess(vm: SettingActVM): (String?) -> Unit = {
    vm.refresh()
}

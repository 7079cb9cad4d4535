/*
 * Finishes the SettingAct when called with true; false does nothing.
 */
package com.tortatia.hiresponder.act

class FinishOnConfirmAction(private val act: SettingAct) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            act.finish()
        }
    }
}

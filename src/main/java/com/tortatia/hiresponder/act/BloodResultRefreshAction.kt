/*
 * Adapts BloodResultAct.refresh into a no-argument function that can be passed as a callback.
 */
package com.tortatia.hiresponder.act

class BloodResultRefreshAction(private val act: BloodResultAct) : () -> Unit {
    override fun invoke() = act.refresh()
}

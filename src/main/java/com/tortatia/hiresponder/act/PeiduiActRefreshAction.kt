/*
 * Forwards a no-argument callback to act.callOnBackPressed and nothing more.
 */
package com.tortatia.hiresponder.act

class PeiduiActRefreshAction(private val act: PeiduiAct) : () -> Unit {
    override fun invoke() {
        act.callOnBackPressed()
    }
}

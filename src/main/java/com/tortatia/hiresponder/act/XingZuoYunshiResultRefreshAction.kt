/*
 * Forwards a no-argument callback to act.callSuperOnBackPressed and nothing more.
 */
package com.tortatia.hiresponder.act

class XingZuoYunshiResultRefreshAction(private val act: XingZuoYunshiResultAct) : () -> Unit {
    override fun invoke() {
        act.callSuperOnBackPressed()
    }
}

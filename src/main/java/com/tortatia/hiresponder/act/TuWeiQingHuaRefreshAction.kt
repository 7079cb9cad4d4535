/*
 * Forwards a no-argument callback to act.callSuperOnBackPressed and nothing more.
 */
package com.tortatia.hiresponder.act

class TuWeiQingHuaRefreshAction(private val act: TuWeiQingHuaAct) : () -> Unit {
    override fun invoke() {
        act.callSuperOnBackPressed()
    }
}

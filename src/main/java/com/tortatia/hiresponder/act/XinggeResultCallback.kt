/*
 * Back action that calls the activity's callSuperOnBackPressed.
 */
package com.tortatia.hiresponder.act

class XinggeResultCallback(val act: XinggeResultAct) : () -> Unit {
    override fun invoke() {
        act.callSuperOnBackPressed()
    }
}

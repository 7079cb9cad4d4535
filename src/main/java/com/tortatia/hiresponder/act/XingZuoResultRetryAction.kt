/*
 * Handles retry by calling the result activity's callSuperOnBackPressed.
 */
package com.tortatia.hiresponder.act

class XingZuoResultRetryAction(private val act: XingZuoPeiduiResultAct) : Function0<Unit> {
    override fun invoke() {
        act.callSuperOnBackPressed()
    }
}

/*
 * Click handler that forwards to the result activity's callSuperOnBackPressed method.
 */
package com.tortatia.hiresponder.act

internal class XinggeResultCallAction(
    private val act: XinggeResultAct): Function0<Unit> {

    override fun invoke() {
        act.callSuperOnBackPressed()
    }
}

/*
 * Callback that hands a back press to the screen's callSuperOnBackPressed method.
 */
package com.tortatia.hiresponder.act

class XingZuoYunshiResultActInvoker(private val act: XingZuoYunshiResultAct) : () -> Unit {
    override fun invoke() {
        act.callSuperOnBackPressed()
    }
}

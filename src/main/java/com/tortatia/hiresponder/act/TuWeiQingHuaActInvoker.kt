/*
 * Callback that hands a back press to the screen's callSuperOnBackPressed method.
 */
package com.tortatia.hiresponder.act

class TuWeiQingHuaActInvoker(private val act: TuWeiQingHuaAct) : () -> Unit {
    override fun invoke() {
        act.callSuperOnBackPressed()
    }
}

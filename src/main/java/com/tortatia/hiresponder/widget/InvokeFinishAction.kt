/*
 * Function0 object that only runs the captured finishFun when invoked.
 */
package com.tortatia.hiresponder.widget

class InvokeFinishAction(
    private val finishFun: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        finishFun()
    }
}

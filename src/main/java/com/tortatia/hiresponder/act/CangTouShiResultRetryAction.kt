/*
 * Retry callback that sends the result screen back through its own back-press handling.
 */
package com.tortatia.hiresponder.act

class CangTouShiResultRetryAction(
    private val act: CangTouShiResultAct
) : () -> Unit {

    override fun invoke() {
        act.backPressedFromUI(act)
    }
}

/*
 * Retry callback that simply triggers the activity's back-press handling.
 */
package com.tortatia.hiresponder.act

class ShengxiaoRetryAction(
    private val act: ShengxiaoResultAct,
) : () -> Unit {
    override fun invoke() {
        act.invokeBackPressed()
    }
}

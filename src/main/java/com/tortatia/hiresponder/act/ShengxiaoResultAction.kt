/*
 * A no-argument callback that forwards to the activity's invokeBackPressed.
 */
package com.tortatia.hiresponder.act

class ShengxiaoResultAction(private val act: ShengxiaoResultAct) : Function0<Unit> {

    override fun invoke() {
        act.invokeBackPressed()
    }
}

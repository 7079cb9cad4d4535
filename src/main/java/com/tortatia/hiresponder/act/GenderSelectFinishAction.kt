/*
 * Callback that calls finish on the given gender selection screen when invoked.
 */
package com.tortatia.hiresponder.act

class GenderSelectFinishAction(private val act: GenderSelectAct) : () -> Unit {
    override fun invoke() {
        act.finish()
    }
}

/*
 * Callback that finishes the given BaziMarryPageAct when invoked.
 */
package com.tortatia.hiresponder.act

class FinishBaziMarryAction(private val act:BaziMarryPageAct) : () -> Unit {

    override fun invoke() {
        act.finish()
    }
}

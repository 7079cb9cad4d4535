/*
 * Zero-argument callback that calls the list activity's retry when invoked.
 */
package com.tortatia.hiresponder.act

class HuaSuRetryAction(private val act: HuaSuListAct) : () -> Unit {
    override fun invoke() {
        act.retry()
    }
}

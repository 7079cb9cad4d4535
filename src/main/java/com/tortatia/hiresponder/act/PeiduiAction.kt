/*
 * A no-argument callback that runs invokeBackPressed on the PeiduiAct it holds.
 */
package com.tortatia.hiresponder.act

class PeiduiAction(private val act: PeiduiAct) : () -> Unit {
    override fun invoke() {
        (PeiduiAct::invokeBackPressed)(act)
    }
}

/*
 * A no-argument callback that runs invokeBackPressed on the XiongjiAct it holds.
 */
package com.tortatia.hiresponder.act

class XiongjiAction2(private val xiongjiAct: XiongjiAct) : () -> Unit {
    override fun invoke() {
        (XiongjiAct::invokeBackPressed)(xiongjiAct)
    }
}

/*
 * Wraps a CangTouShiAct as a no-argument function that runs its back-click handler.
 */
package com.tortatia.hiresponder.act

private class CangTouShiActRunner(
    private val act: CangTouShiAct
) : () -> Unit {
    override fun invoke() {
        act.onBackClick()
    }
}

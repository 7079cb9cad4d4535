/*
 * Wraps a HuaSuListAct as a no-argument function that runs its back-click handler.
 */
package com.tortatia.hiresponder.act

private class HuaSuListActCallback(
    private val act: HuaSuListAct
) : () -> Unit {
    override fun invoke() {
        act.onBackClick()
    }
}

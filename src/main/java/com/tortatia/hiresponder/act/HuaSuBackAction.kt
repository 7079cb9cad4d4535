/*
 * Callback that calls the list activity's onBackPressed each time it is invoked.
 */
package com.tortatia.hiresponder.act

internal class HuaSuBackAction(private val act: HuaSuListAct) : () -> Unit {

    override fun invoke() {
        act.onBackPressed()
    }
}

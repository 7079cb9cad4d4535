/*
 * Turns a no-argument function call into a back click on the activity.
 */
package com.tortatia.hiresponder.act

internal class HuaSuListActCallback(
    private val act: HuaSuListAct
) : () -> Unit {
    override fun invoke() {
        act.onBackClick()
    }
}

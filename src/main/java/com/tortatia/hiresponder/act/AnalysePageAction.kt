/*
 * Wraps the activity's back-press handler as a no-argument callback for click handlers.
 */
package com.tortatia.hiresponder.act

class AnalysePageAction(
    private val act: AnalysePageAct,
) : () -> Unit {
    override fun invoke() {
        act.invokeOnBackPressed()
    }
}

/*
 * Forwards back handling to the activity's callSuperOnBackPressed when invoked.
 */
package com.tortatia.hiresponder.act

class KeyboardGuideActionLambda(
    private val act: KeyboardGuideAct
) : () -> Unit {

    override fun invoke() {
        act.callSuperOnBackPressed()
    }
}

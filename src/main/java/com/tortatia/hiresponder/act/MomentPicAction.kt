/*
 * A no-argument callback that runs uploadMoment on the MomentPicAct it holds.
 */
package com.tortatia.hiresponder.act

class MomentPicAction(private val act: MomentPicAct) : () -> Unit {
    override fun invoke() {
        (MomentPicAct::uploadMoment)(act)
    }
}

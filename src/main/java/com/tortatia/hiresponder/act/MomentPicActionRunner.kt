/*
 * No-argument callback that makes the held activity upload a moment.
 */
package com.tortatia.hiresponder.act

class MomentPicActionRunner(
        private val act: MomentPicAct
) : Function0<Unit> {
    override fun invoke() {
        act.uploadMoment()
    }


}

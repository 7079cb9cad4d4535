/*
 * Zero-argument callback that runs the captured MomentPicAct's callSuperOnBackPressed() each time
 * it is invoked.
 */
package com.tortatia.hiresponder.act

import kotlin.jvm.internal.Lambda

class MomentPicClickLambda(private val act: MomentPicAct) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        act.callSuperOnBackPressed()
    }
}

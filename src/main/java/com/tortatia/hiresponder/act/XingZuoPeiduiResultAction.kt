/*
 * A no-argument action that calls callSuperOnBackPressed on XingZuoPeiduiResultAct.
 */
package com.tortatia.hiresponder.act

import kotlin.jvm.internal.Lambda

class XingZuoPeiduiResultAction(private val act: XingZuoPeiduiResultAct) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        act.callSuperOnBackPressed()
    }
}

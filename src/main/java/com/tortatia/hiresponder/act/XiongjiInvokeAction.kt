/*
 * Passes each call on to the XiongjiAct's handleBackPressed method.
 */
package com.tortatia.hiresponder.act

import kotlin.jvm.internal.Lambda

class XiongjiInvokeAction(private val act: XiongjiAct) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        act.handleBackPressed()
    }
}

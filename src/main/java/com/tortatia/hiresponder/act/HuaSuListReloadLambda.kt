/*
 * Zero-argument callback that calls reload() on the captured HuaSuListAct whenever it is invoked.
 */
package com.tortatia.hiresponder.act

import kotlin.jvm.internal.Lambda

class HuaSuListReloadLambda(
    private val act: HuaSuListAct
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        act.reload()
    }
}

/*
 * Zero-argument callback that calls reload() on the captured HomeSearchListAct whenever invoked.
 */
package com.tortatia.hiresponder.act

import kotlin.jvm.internal.Lambda

class HomeSearchListReloadLambda(private val act: HomeSearchListAct) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        act.reload()
    }
}

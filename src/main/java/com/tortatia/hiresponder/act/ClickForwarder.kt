/*
 * Wraps a no-argument callback and runs it on each call.
 */
package com.tortatia.hiresponder.act

import kotlin.jvm.internal.Lambda

class ClickForwarder(
    private val click: Function0<Unit>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        click()
    }
}

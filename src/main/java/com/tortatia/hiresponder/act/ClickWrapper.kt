/*
 * Turns any no-argument click callback into a Function0 that forwards each call.
 */
package com.tortatia.hiresponder.act

class ClickWrapper(
    private val click: (() -> Unit),
) : Function0<Unit> {
    override fun invoke() {
        click.invoke()
    }
}

/*
 * Callable object that forwards each invocation to the wrapped no-argument click callback.
 */
package com.tortatia.hiresponder.act

class ClickForwardAction(
    private val click: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        click.invoke()
    }
}

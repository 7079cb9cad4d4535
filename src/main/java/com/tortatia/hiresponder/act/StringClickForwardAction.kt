/*
 * Binds a fixed string to a (String) -> Unit handler, giving a no-argument callback.
 */
package com.tortatia.hiresponder.act

class StringClickForwardAction(
    private val click: (String) -> Unit,
    private val s: String,
) : () -> Unit {
    override fun invoke() = click(this.s)
}

/*
 * Wraps a dismiss callback so it can be passed as a plain no-argument function.
 */
package com.tortatia.hiresponder.act

class DismissAction(private val dismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        dismiss()
    }
}

/*
 * Forwards each call straight to the wrapped dismiss lambda, nothing more.
 */
package com.tortatia.hiresponder.act

class DismissCallbackWrapper(private val dismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        dismiss()
    }
}

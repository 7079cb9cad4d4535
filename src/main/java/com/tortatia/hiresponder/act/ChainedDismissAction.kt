/*
 * Wraps a dismiss callback as a function that forwards each call to it.
 */
package com.tortatia.hiresponder.act

class ChainedDismissAction(
    private val dismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        dismiss()
    }
}

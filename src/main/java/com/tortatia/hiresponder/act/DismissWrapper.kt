/*
 * Adapts any no-argument dismiss lambda into a separate callable object that forwards to it.
 */
package com.tortatia.hiresponder.act

class DismissWrapper(
    private val dismiss: () -> Unit
) : () -> Unit {

    override fun invoke() {
        dismiss()
    }
}

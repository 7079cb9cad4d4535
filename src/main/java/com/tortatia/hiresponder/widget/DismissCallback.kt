/*
 * Wraps a stored no-argument callback and forwards each call to it.
 */
package com.tortatia.hiresponder.widget

internal class DismissCallback(
    private val onDismiss: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onDismiss.invoke()
    }
}

/*
 * Builds a horizontally biased, vertically centred alignment from a state read on each call.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.State
import androidx.compose.ui.BiasAlignment

class BiasAlignmentFactory(
    private val biasDelegate: State<Float>,
) : () -> BiasAlignment {

    override fun invoke() = BiasAlignment(biasDelegate.value, 0f)
}

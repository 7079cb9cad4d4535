/*
 * Builds a BiasAlignment from the State's current value as horizontal bias, with vertical bias
 * fixed at 0f.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.State
import androidx.compose.ui.BiasAlignment

class BiasAlignmentProvider(
    private val bias: State<Float>
) : Function0<BiasAlignment> {

    override fun invoke(): BiasAlignment {
        return BiasAlignment(bias.value, 0f)
    }
}

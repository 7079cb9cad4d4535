/*
 * Each call returns the current value of the held offset state and ignores the density argument,
 * so every caller sees the latest offset.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class SearchTopOffsetProvider(private val topSearchOffset: State<IntOffset>) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = topSearchOffset.value
}

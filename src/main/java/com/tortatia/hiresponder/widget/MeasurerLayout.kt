/*
 * Placement block that passes the current placement scope and the given measurables to
 * Measurer.performLayout, which positions them.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class MeasurerLayout(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) :
    (Placeable.PlacementScope) -> Unit {
    override fun invoke(p1: Placeable.PlacementScope) {
        measurer.performLayout(p1, measurables)
    }
}

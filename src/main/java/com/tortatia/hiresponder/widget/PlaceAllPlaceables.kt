/*
 * Placement block that places every measured child at offset (0, 0) with placeRelative, so the
 * children overlap and the offset mirrors in right-to-left layouts.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.ui.layout.Placeable

internal class PlaceAllPlaceables(private val placeables: List<Placeable>) :
    (Placeable.PlacementScope) -> Unit {
    override fun invoke(p1: Placeable.PlacementScope) {
        placeables.forEach { placeable ->
            with(p1) { placeable.placeRelative(0, 0) }
        }
    }
}

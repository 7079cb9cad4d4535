package com.tortatia.hiresponder.widget

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer as LayoutSpacer

/*
 * Spacer helpers shared by the screens. The decompiled callers use several names for the same two
 * things (a gap of a given height, a gap of a given width); each name below is one of them.
 */

/** Vertical gap of [height]; [modifier] is added before the height (e.g. Modifier.weight(1f)). */
@Composable
fun VerticalSpacer(height: Dp, modifier: Modifier? = null) {
    // The height comes after the caller's modifier, so a weight passed in and this height both
    // apply. A null modifier means plain Modifier.
    LayoutSpacer((modifier ?: Modifier).height(height))
}

/** The same, as called with the parameter name `dp`. */
@Composable
fun VerticalSpacer(dp: Dp) {
    // For a single Dp argument Kotlin picks this overload over the one with a defaulted modifier.
    // Both draw the same gap.
    LayoutSpacer(Modifier.height(dp))
}

/** Horizontal gap of [width]. */
@Composable
fun HorizontalSpacer(width: Dp) {
    LayoutSpacer(Modifier.width(width))
}

@Composable
fun verticalSpacer(height: Dp) = VerticalSpacer(height)

@Composable
fun VSpacer(height: Dp, modifier: Modifier = Modifier) = VerticalSpacer(height, modifier)

@Composable
fun HSpacer(width: Dp) = HorizontalSpacer(width)

@Composable
fun HeightSpacer(height: Dp) = VerticalSpacer(height)

@Composable
fun WidthSpacer(width: Dp) = HorizontalSpacer(width)

@Composable
fun SpacerHeight(height: Dp) = VerticalSpacer(height)

/** Height given as a number of dp (e.g. the status bar height divided by the density). */
@Composable
fun SpacerHeight(height: Int) = VerticalSpacer(height.dp)

@Composable
fun SpacerWidth(width: Dp) = HorizontalSpacer(width)

/** Vertical gap of [height] dp. */
@Composable
fun IntSpacer(height: Int) = VerticalSpacer(height.dp)

/** Vertical gap (imported as widget.Spacer next to the layout Spacer(modifier)). */
@Composable
fun Spacer(height: Dp) = VerticalSpacer(height)

/** A gap with a height and/or a width. */
@Composable
fun Space(height: Dp = 0.dp, width: Dp = 0.dp) {
    // Both sizes are exact, so a gap given only a height has zero width, and the reverse.
    LayoutSpacer(Modifier.size(width = width, height = height))
}

/**
 * The parameter order is width first, the opposite of Space, so a positional spacer(8.dp) is a
 * horizontal gap.
 */
@Composable
fun spacer(width: Dp = 0.dp, height: Dp = 0.dp) = Space(height = height, width = width)

/** Member forms some decompiled callers use: VerticalSpacer.vertical / .horizontal / .Content. */
object VerticalSpacer {
    // A call like VerticalSpacer(8.dp) resolves to the top-level function. These members are
    // reached only as VerticalSpacer.vertical and the like.
    @Composable
    fun vertical(height: Dp, modifier: Modifier? = null) = VerticalSpacer(height, modifier)

    @Composable
    fun horizontal(width: Dp) = HorizontalSpacer(width)

    @Composable
    fun Content(height: Dp, modifier: Modifier? = null) = VerticalSpacer(height, modifier)
}

/** Member form SpacerKt2.WidthSpacer used by a decompiled caller. */
object SpacerKt2 {
    @Composable
    fun WidthSpacer(width: Dp) = HorizontalSpacer(width)
}

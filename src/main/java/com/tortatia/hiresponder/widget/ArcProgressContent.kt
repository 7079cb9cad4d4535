/*
 * Wraps a CircleProgress call in a composable function object, capturing the modifier, progress,
 * angle range, background colour and brush once and drawing them on each invocation.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

internal class ArcProgressContent(
    private val modifier: Modifier,
    private val progress: Int,
    private val startAngle: Float,
    private val endAngle: Float,
    private val progressBgColor: Color,
    private val progressBrush: Brush
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CircleProgress(modifier, progress, startAngle, endAngle, progressBgColor, progressBrush)
    }
}

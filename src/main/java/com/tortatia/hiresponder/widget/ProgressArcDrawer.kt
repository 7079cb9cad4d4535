package com.tortatia.hiresponder.widget

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Draws CircleProgress: the track arc from [startAngle] to [endAngle] in [trackColor], and over it
 * the part [progress] (0-100) of that arc in [progressBrush].
 */
class ProgressArcDrawer(
    private val trackColor: Color,
    private val startAngle: Float,
    private val endAngle: Float,
    private val progressBrush: Brush,
    private val progress: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val stroke = 10.dp.toPx()
        val arcSize = Size(size.width - stroke, size.height - stroke)
        val topLeft = Offset(stroke / 2, stroke / 2)
        val sweep = endAngle - startAngle
        drawArc(trackColor, startAngle, sweep, false, topLeft, arcSize, style = Stroke(stroke, cap = StrokeCap.Round))
        drawArc(
            progressBrush, startAngle, sweep * progress.coerceIn(0, 100) / 100f, false, topLeft, arcSize,
            style = Stroke(stroke, cap = StrokeCap.Round)
        )
    }
}

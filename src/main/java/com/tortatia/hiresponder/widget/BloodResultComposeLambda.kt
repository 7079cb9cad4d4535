/*
 * Draws a two-layer arc gauge onto a DrawScope: a solid background arc covering the whole range
 * from startAngle to endAngle, then a brush-painted arc from the same start whose sweep is that
 * range scaled by progress read as a percentage.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal class BloodResultComposeLambda(
    private val progressBgColor: Color,
    private val startAngle: Float,
    private val endAngle: Float,
    private val progressBrush: Brush,
    private val progress: Int
) : (DrawScope) -> Unit {
    /**
     * Both arcs use a round-capped stroke one eleventh of the canvas width, so the progress arc
     * lies exactly over the background arc; e.g. startAngle 135, endAngle 405, progress 40 gives a
     * 270 degree background and a 270 * 40 / 100 = 108 degree progress sweep.
     */
    override fun invoke(p1: DrawScope) {
        // 绘制背景圆弧
        p1.drawArc(
            color = progressBgColor,
            startAngle = startAngle,
            sweepAngle = endAngle - startAngle,
            useCenter = false,
            style = Stroke(
                width = p1.size.width / 11f,
                cap = StrokeCap.Round
            )
        )

        // 绘制进度圆弧
        p1.drawArc(
            brush = progressBrush,
            startAngle = startAngle,
            sweepAngle = (endAngle - startAngle) * progress / 100,
            useCenter = false,
            style = Stroke(
                width = p1.size.width / 11f,
                cap = StrokeCap.Round
            )
        )
    }
}

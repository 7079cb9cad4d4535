/*
 * Holds a fixed snapshot of all thirteen CustomSwitch arguments and replays it. The constructor
 * stores each value, and the composable invoke passes every one through unchanged under the same
 * parameter name. All fields are read-only, so a different checked state, size or color needs a
 * new instance. The three colors are kept as Long values, not Color objects.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Re-runs CustomSwitch with the captured arguments
internal class SwitchComposeAction(
    private val width: Float,
    private val height: Float,
    private val checked: Boolean,
    private val onCheckedChange: ((Boolean) -> Unit)?,
    private val checkedTrackColor: Long,
    private val uncheckedTrackColor: Long,
    private val checkedThumbColor: Long,
    private val thumbContent: @Composable () -> Unit,
    private val gapBetweenThumbAndTrackEdge: Float,
    private val cornerSize: Float,
    private val thumbPadding: Float,
    private val thumbSize: Float,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        // A null onCheckedChange is passed on as null.
        CustomSwitch(
            width = width,
            height = height,
            checked = checked,
            onCheckedChange = onCheckedChange,
            checkedTrackColor = checkedTrackColor,
            uncheckedTrackColor = uncheckedTrackColor,
            checkedThumbColor = checkedThumbColor,
            thumbContent = thumbContent,
            gapBetweenThumbAndTrackEdge = gapBetweenThumbAndTrackEdge,
            cornerSize = cornerSize,
            thumbPadding = thumbPadding,
            thumbSize = thumbSize,
            modifier = modifier,
        )
    }
}

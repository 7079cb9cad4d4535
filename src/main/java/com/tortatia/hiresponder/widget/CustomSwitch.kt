package com.tortatia.hiresponder.widget

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Custom Switch Composable
 * @param width Width of the switch
 * @param height Height of the switch,行高
 * @param checked Current state of the switch
 * @param onCheckedChange Function to update the state of the switch
 * @param checkedColor Color of the switch when it is on
 * @param uncheckedColor Color of the switch when it is off
 * @param thumbColor Color of the thumb (moving part)
 * @param thumb Optional composable for custom thumb design
 * @param thumbPadding Padding between thumb and the switch's background
 * @param borderRadius Corner radius of the switch background
 * @param gap Unused
 * @param thumbSize Size of the thumb
 */
@Composable
fun CustomSwitch(
    width: Dp = 71.dp,
    height: Dp = 30.dp,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    checkedColor: Color = Color(0xFF8566FF),
    uncheckedColor: Color = Color(0xFFF8F8F8),
    thumbColor: Color = Color.White,
    thumb: (@Composable () -> Unit)? = null,
    thumbPadding: Dp = 3.dp,
    borderRadius: Dp = 18.dp,
    gap: Dp = 4.dp,
    thumbSize: Dp = 16.dp,
    modifier: Modifier = Modifier
) {
    // Remembered so the same source survives recomposition. With indication null, presses show no
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on checked, so a new value from the caller replaces this local copy.
    val switchState = remember(checked) { mutableStateOf(checked) } // 状态
    // Despite its name, this animates the track background between checkedColor and
    // uncheckedColor. thumbColor is used without animation.
    val animatedThumbColor by animateColorAsState(
        targetValue = if (switchState.value) checkedColor else uncheckedColor,
        label = ""
    )
    // Horizontal bias: -1f puts the thumb at the start edge and 1f at the end edge. Values in
    // between animate the slide.
    val animatedThumbAlignment by animateFloatAsState(
        targetValue = if (switchState.value) 1f else -1f,
        label = ""
    )

    // clip comes before background so the colour follows the rounded corners. padding(6.dp) comes
    // before clickable, so the outer 6dp ring does not take clicks.
    Box(
        modifier = modifier
            .size(width = width, height = height)
            .clip(RoundedCornerShape(borderRadius))
            .background(animatedThumbColor)
            .padding(6.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = remember(onCheckedChange, switchState) { SwitchToggleAction(onCheckedChange, switchState) }
            ),
        contentAlignment = Alignment.Center
    ) {
        // With the defaults, 71dp minus 2×6dp minus 2×3dp leaves 53dp, so the 16dp thumb slides
        // 37dp between the ends.
        Box(
            modifier = Modifier
                .padding(horizontal = thumbPadding)
                .fillMaxSize(),
            contentAlignment = BiasAlignment(horizontalBias = animatedThumbAlignment, verticalBias = 0f)
        ) {
            // A custom thumb replaces the default circle, and thumbSize and thumbColor are then
            // ignored.
            if (thumb != null) {
                thumb()
            } else {
                // RoundedCornerShape(100) means 100% corners, which turns the square into a
                // circle.
                Box(
                    modifier = Modifier
                        .size(thumbSize)
                        .clip(RoundedCornerShape(100))
                        .background(thumbColor)
                )
            }
        }
    }
}

/*
 * Draws a two-state toggle whose track color and thumb position animate together. A local copy of
 * checked drives both animations and is reset whenever the caller passes a different value. A
 * click flips that copy and then reports the new value through onCheckedChange. The thumb is
 * placed inside a padded, full-size inner box whose content alignment follows the animated
 * horizontal bias.
 */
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
import androidx.compose.runtime.derivedStateOf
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

@Composable
fun CustomSwitch(
    width: Dp = 71.dp,
    height: Dp = 30.dp,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    checkedTrackColor: Color = Color(0xFF8566FF),
    uncheckedTrackColor: Color = Color(0xFFF8F8F8),
    thumbColor: Color = Color.White,
    thumbContent: (@Composable () -> Unit)? = null,
    thumbPadding: Dp = 3.dp,
    cornerRadius: Dp = 18.dp,
    thumbInset: Dp = 4.dp,
    thumbSize: Dp = 16.dp,
    modifier: Modifier = Modifier
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on checked, so a new value from the caller replaces the local state, while a click can
    // flip the switch without waiting for the caller to recompose it.
    val isChecked = remember(checked) { mutableStateOf(checked) }

    val animatedTrackColor by animateColorAsState(
        targetValue = if (isChecked.value) checkedTrackColor else uncheckedTrackColor,
        label = ""
    )

    // Horizontal bias for the thumb: -1 puts it at the start edge and 1 at the end edge, with
    // values in between during the transition.
    val thumbOffset: Float by animateFloatAsState(
        targetValue = if (isChecked.value) 1f else -1f,
        label = "",
    )

    val alignment = derivedStateOf {
        // Vertical bias 0 keeps the thumb vertically centred while only the horizontal bias moves.
        BiasAlignment(thumbOffset, 0f)
    }

    // Clip comes before background so the track color fills only the rounded shape. Because
    // padding comes before clickable, taps on the outer 6dp ring are not handled. A null
    // indication means no ripple is drawn. The click flips the local state first, so
    // onCheckedChange receives the new value.
    Box(
        modifier = modifier
            .size(width, height)
            .clip(RoundedCornerShape(cornerRadius))
            .background(animatedTrackColor)
            .padding(6.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { isChecked.value = !isChecked.value; onCheckedChange.invoke(isChecked.value) }),
        contentAlignment = Alignment.Center
    ) {
        // thumb
        Box(
            modifier = Modifier
                .padding(start = thumbPadding, end = thumbPadding)
                .fillMaxSize(),
            contentAlignment = alignment.value,
        ) {
            // Custom thumb content replaces the default circle, and thumbSize and thumbColor are
            // then not used.
            if (thumbContent != null) {
                thumbContent()
            } else {
                // RoundedCornerShape(100) rounds by 100 percent, so the square thumb is drawn as a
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

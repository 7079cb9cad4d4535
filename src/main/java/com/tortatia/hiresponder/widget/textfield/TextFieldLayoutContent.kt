/*
 * Builds the decoration box around a text field's inner content: an optional colored, shaped
 * background, horizontal padding, then a Row with the leading slot, the text area and the trailing
 * slot. The text area takes all width left after the slots and shows the hint under the content
 * only while value is empty.
 */
package com.tortatia.hiresponder.widget.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.tortatia.hiresponder.widget.spacer

// Decoration box: background, optional leading/trailing slots and the hint shown while empty
internal class TextFieldLayoutContent(
    private val background: TextFieldDefaults?,
    private val horizontalPadding: Dp,
    private val leading: (@Composable RowScope.() -> Unit)?,
    private val contentAlignment: Alignment.Vertical,
    private val hint: HintDecoration?,
    private val fontSize: TextUnit,
    private val trailing: (@Composable RowScope.() -> Unit)?,
    private val value: String,
) {
    @Composable
    operator fun invoke(content: @Composable () -> Unit) {
        // With no background, nothing is drawn behind the field, but the padding below still
        // applies.
        val bgModifier = if (background == null) {
            Modifier
        } else {
            // The background must be a TextFieldDecoration built with a shape. One built with an
            // AnnotatedString fails the Shape cast below.
            val decoration = background as TextFieldDecoration
            Modifier.background(
                color = decoration.color,
                shape = decoration.content as Shape,
            )
        }
        Box(modifier = bgModifier.padding(horizontal = horizontalPadding)) {
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (leading != null) {
                    leading.invoke(this)
                    // The spacer reuses horizontalPadding as the gap between the leading slot and
                    // the text.
                    spacer(width = horizontalPadding)
                }
                // weight(1f) gives the text area the width left after the leading and trailing
                // slots.
                var contentModifier: Modifier = Modifier.weight(1f).align(contentAlignment)
                if (contentAlignment != Alignment.CenterVertically) {
                    // Adds vertical padding only when the text is not centered. For example,
                    // horizontalPadding 16.dp gives 8.dp above and below.
                    contentModifier = contentModifier.padding(vertical = horizontalPadding / 2)
                }
                Box(modifier = contentModifier) {
                    // The Box stacks children in order, so the hint sits under the field content
                    // and disappears once value has any character.
                    if (value.isEmpty() && hint != null) {
                        hint.drawHint(fontSize = fontSize)
                    }
                    content()
                }
                if (trailing != null) {
                    // Mirrors the leading side, with the gap placed before the trailing slot.
                    spacer(width = horizontalPadding)
                    trailing.invoke(this)
                }
            }
        }
    }
}

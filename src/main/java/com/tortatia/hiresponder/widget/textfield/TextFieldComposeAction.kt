/*
 * Captures all twenty-two GoodTextField arguments at construction and replays them from a
 * composable invoke, passing each under the same parameter name with no change. Every field is
 * read-only, so the text in value is fixed for the instance's life, and a new instance is needed
 * to show new text or new options. Objects in this package fit several slots:
 * EmptyTextLayoutCallback has the onTextLayout type, and TextFieldDecoration implements both
 * HintDecoration and TextFieldDefaults for hint and background. A background that reaches
 * TextFieldLayoutContent must be a TextFieldDecoration, because that class casts it. leading and
 * trailing are RowScope lambdas, so they run inside a Row.
 */
package com.tortatia.hiresponder.widget.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

// Re-runs GoodTextField with the captured arguments
internal class TextFieldComposeAction(
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val modifier: Modifier,
    private val hint: HintDecoration?,
    private val maxLines: Int,
    private val fontSize: TextUnit,
    private val fontColor: Color,
    private val maxLength: Int,
    private val contentAlignment: Alignment.Vertical,
    private val leading: (@Composable RowScope.() -> Unit)?,
    private val trailing: (@Composable RowScope.() -> Unit)?,
    private val background: TextFieldDefaults?,
    private val horizontalPadding: Dp,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val textStyle: TextStyle,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val visualTransformation: VisualTransformation,
    private val onTextLayout: (TextLayoutResult) -> Unit,
    private val interactionSource: MutableInteractionSource,
    private val cursorBrush: Brush,
) {
    @Composable
    operator fun invoke() {
        // Nullable slots (hint, leading, trailing, background) are passed on as null rather than
        // replaced with defaults.
        GoodTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            hint = hint,
            maxLines = maxLines,
            fontSize = fontSize,
            fontColor = fontColor,
            maxLength = maxLength,
            contentAlignment = contentAlignment,
            leading = leading,
            trailing = trailing,
            background = background,
            horizontalPadding = horizontalPadding,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            visualTransformation = visualTransformation,
            onTextLayout = onTextLayout,
            interactionSource = interactionSource,
            cursorBrush = cursorBrush,
        )
    }
}

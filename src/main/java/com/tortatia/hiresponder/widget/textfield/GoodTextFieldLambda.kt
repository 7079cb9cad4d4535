/*
 * Captures every argument of a GoodTextField call and replays them unchanged when invoked, so the
 * configured text field can be handed around as a plain composable lambda.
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

/**
 * All fields are fixed at construction, so each invocation renders the values captured then.
 * Showing a new value or different options takes a new instance.
 */
class GoodTextFieldLambda(
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val modifier: Modifier,
    private val hint: HintSpec?,
    private val maxLines: Int,
    private val fontSize: TextUnit,
    private val fontColor: Color,
    private val maxLength: Int,
    private val contentAlignment: Alignment.Vertical,
    private val leading: (@Composable RowScope.() -> Unit)?,
    private val trailing: (@Composable RowScope.() -> Unit)?,
    private val background: BackgroundSpec?,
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
) : @Composable () -> Unit {
    /**
     * The arguments are passed by position, so their order must match GoodTextField's parameters.
     * Swapping two of the same type, such as maxLines and maxLength, enabled and readOnly, or
     * leading and trailing, would still compile but change the behavior.
     */
    @Composable
    override fun invoke() {
        GoodTextField(
            value, onValueChange, modifier, hint, maxLines, fontSize,
            fontColor, maxLength, contentAlignment, leading, trailing,
            background, horizontalPadding, enabled, readOnly, textStyle,
            keyboardOptions, keyboardActions, visualTransformation, onTextLayout, interactionSource,
            cursorBrush
        )
    }
}

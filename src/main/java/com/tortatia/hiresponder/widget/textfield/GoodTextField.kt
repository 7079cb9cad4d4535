/*
 * Wraps BasicTextField so that screens can pass the same settings under several parameter names;
 * the first non-null or specified value of each group wins. The chosen values form one text style,
 * one background and one hint. Backgrounds and hints are small interface types, built by companion
 * factories or top-level functions. Both go into the decoration box made by
 * TextFieldLayoutContent, with the padding and the leading and trailing slots. Each edit reaches
 * the caller through a remembered TextLengthLimiter, not through the callback directly.
 */
package com.tortatia.hiresponder.widget.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp

/** Background of a [GoodTextField] (a [TextFieldDecoration] or a [BackgroundCompose]). */
interface TextFieldDefaults {
    companion object {
        /**
         * Builds the background through TextFieldDecorations.create, the same call
         * GoodTextFieldDefaults.decoration makes.
         */
        fun decoration(color: Color, shape: RoundedCornerShape): TextFieldDecoration =
            TextFieldDecorations.create(color, shape)
    }
}

/** Background spec of the other GoodTextField variant; [BackgroundCompose] implements it. */
interface BackgroundSpec : TextFieldDefaults {
    companion object {
        fun createBackgroundCompose(color: Color, shape: RoundedCornerShape): BackgroundCompose =
            BackgroundComposeFactory.createBackgroundCompose(color, shape)
    }
}

/** The hint a [GoodTextField] shows while it is empty. */
interface HintDecoration {
    /**
     * Receives the font size the field settled on, so TextHintCompose draws its text at that size.
     */
    @Composable
    fun drawHint(fontSize: TextUnit)

    companion object {
        // The two invoke overloads let callers write HintDecoration(text, color): a Color gives a
        // TextFieldDecoration holding the text as an AnnotatedString, and an Int colour gives a
        // TextHintCompose.
        operator fun invoke(text: String, color: Color): HintDecoration =
            TextFieldDecoration(AnnotatedString(text), color)

        operator fun invoke(text: String, color: Int): HintDecoration = TextHintCompose(text, color)
    }
}

/** Hint of the other GoodTextField variant. */
interface HintSpec : HintDecoration

/** A plain text hint; [color] 0 means the default hint grey. */
class TextHintCompose(val text: String, color: Int = 0) : HintSpec {
    /**
     * Color(Int) reads the number as ARGB, so any non-zero value is used as given; 0 cannot ask
     * for fully transparent black, because it selects the grey.
     */
    val color: Color = if (color == 0) Color(0xFFB4B4B4) else Color(color)

    @Composable
    override fun drawHint(fontSize: TextUnit) {
        Text(text = text, color = color, fontSize = fontSize)
    }
}

fun PlaceholderText(text: String, color: Int = 0): HintDecoration = TextHintCompose(text, color)

fun TextFieldHint(text: String, color: Int = 0): HintSpec = TextHintCompose(text, color)

object GoodTextFieldDefaults {
    fun decoration(color: Color, shape: RoundedCornerShape): TextFieldDecoration =
        TextFieldDecorations.create(color, shape)

    // Same as decoration under the plural name; textFieldDefaults below points at this same
    // object.
    fun decorations(color: Color, shape: RoundedCornerShape): TextFieldDecoration = decoration(color, shape)
}

val textFieldDefaults: GoodTextFieldDefaults = GoodTextFieldDefaults

/**
 * Single-line (or [maxLines]) text field with a hint, an optional background and leading/trailing
 * slots. Positional order as the decompiled callers pass it; the trailing parameters are the
 * other names callers use for the same things (text/update, placeholder, textSize, textColor,
 * decoration/decorations/contentPadding/colors, brush/color for the cursor; textStyle may be a
 * TextStyle or a font size).
 */
@Composable
fun GoodTextField(
    value: String = "",
    onValueChange: (String) -> Unit = {},
    modifier: Modifier = Modifier,
    hint: HintDecoration? = null,
    maxLines: Int = 1,
    fontSize: TextUnit = 14.sp,
    fontColor: Color = Color(0xFF333333),
    maxLength: Int = Int.MAX_VALUE,
    contentAlignment: Alignment.Vertical = Alignment.CenterVertically,
    leading: (@Composable RowScope.() -> Unit)? = null,
    trailing: (@Composable RowScope.() -> Unit)? = null,
    background: TextFieldDefaults? = null,
    horizontalPadding: Dp = 16.dp,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: Any? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = NoOpTextLayoutCallback,
    interactionSource: MutableInteractionSource? = null,
    cursorBrush: Brush = SolidColor(Color.Black),
    text: String? = null,
    update: ((String) -> Unit)? = null,
    placeholder: HintDecoration? = null,
    textSize: TextUnit = TextUnit.Unspecified,
    textColor: Color = Color.Unspecified,
    decoration: TextFieldDefaults? = null,
    decorations: TextFieldDefaults? = null,
    contentPadding: TextFieldDefaults? = null,
    colors: TextFieldDefaults? = null,
    brush: Brush? = null,
    color: Brush? = null,
) {
    val fieldValue = text ?: value
    // Font size precedence is a specified TextUnit passed as textStyle, then textSize, then
    // fontSize. For example, textStyle = 18.sp with textSize = 12.sp gives 18sp, while a TextStyle
    // passed as textStyle with textSize unset gives fontSize.
    val size = when {
        textStyle is TextUnit && textStyle.isSpecified -> textStyle
        textSize.isSpecified -> textSize
        else -> fontSize
    }
    val textColorValue = if (textColor != Color.Unspecified) textColor else fontColor
    // In merge, the passed TextStyle's own specified values win, so a style that sets a colour or
    // size overrides textColorValue and size for the text; the hint is still given size.
    val style = TextStyle(color = textColorValue, fontSize = size)
        .merge(textStyle as? TextStyle ?: TextStyle.Default)
    // The first non-null of the five background names is used. A BackgroundCompose is rebuilt as a
    // TextFieldDecoration, and its shape must be a RoundedCornerShape or the cast throws.
    val bg = when (val b = background ?: decoration ?: decorations ?: contentPadding ?: colors) {
        is BackgroundCompose -> TextFieldDecoration(b.color, b.shape as RoundedCornerShape)
        else -> b
    }
    val source = interactionSource ?: remember { MutableInteractionSource() }
    // Rebuilt whenever a limit or the callback instance changes, so a lambda created anew on each
    // recomposition makes a new limiter each time as well.
    val limiter = remember(maxLength, maxLines, update ?: onValueChange) {
        TextLengthLimiter(maxLength, maxLines, update ?: onValueChange)
    }
    // Single-line mode is on only when maxLines is 1; the cursor uses brush, then color, then
    // cursorBrush.
    BasicTextField(
        value = fieldValue,
        onValueChange = limiter,
        modifier = modifier.height(IntrinsicSize.Min), // as tall as its text unless the caller fixes a height
        enabled = enabled,
        readOnly = readOnly,
        textStyle = style,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = maxLines == 1,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        onTextLayout = onTextLayout,
        interactionSource = source,
        cursorBrush = brush ?: color ?: cursorBrush,
        decorationBox = { innerTextField ->
            TextFieldLayoutContent(
                bg, horizontalPadding, leading, contentAlignment, hint ?: placeholder, size, trailing, fieldValue
            ).invoke(innerTextField)
        },
    )
}

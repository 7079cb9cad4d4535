/*
 * Composable decoration around a text field's inner content, which arrives as contentMaterializer.
 * It optionally paints a background, then lays out one row: the leading slot, a weighted text
 * area, and the trailing slot. The text area stacks the hint under the content, and the same
 * horizontalPadding sets the outer padding, the gaps between slots and the vertical inset.
 */
package com.tortatia.hiresponder.widget.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

import com.tortatia.hiresponder.widget.VerticalSpacer

class GoodTextFieldContent(
    private val background: BackgroundSpec?,
    private val horizontalPadding: Dp,
    private val leading: (@Composable RowScope.() -> Unit)?,
    private val contentAlignment: Alignment.Vertical,
    private val hint: HintSpec?,
    private val fontSize: TextUnit,
    private val trailing: (@Composable RowScope.() -> Unit)?,
    private val value: String,
) : @Composable (@Composable () -> Unit) -> Unit {


    @Composable
    override fun invoke(contentMaterializer: @Composable () -> Unit) {
        // Only BackgroundCompose is read here, so the spec is cast, and its shape is cast to Shape
        // as well.
        val modifier: Modifier = if (background != null) {
            val backgroundCompose = background as BackgroundCompose
            Modifier.background(backgroundCompose.color, backgroundCompose.shape as Shape)
        } else {
            Modifier
        }
        Box(modifier.padding(horizontal = horizontalPadding)) {
            Row(
                Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A leading slot gets a gap of horizontalPadding after it, so the text does not
                // touch it.
                if (leading != null) {
                    leading.invoke(this)
                    VerticalSpacer(horizontalPadding)
                }
                // weight(1f) gives the text area all the width left after the leading and trailing
                // slots are measured, and align places it vertically within the row.
                val inverse = Modifier.weight(1f).align(contentAlignment)
                // When the text is not centered, it gets half the horizontal padding above and
                // below. For example, Top alignment with 16.dp padding gives 8.dp at the top and
                // bottom.
                val modifier2 = if (contentAlignment != Alignment.CenterVertically) {
                    inverse.padding(vertical = horizontalPadding / 2)
                } else {
                    inverse
                }
                Box(modifier2) {
                    // The hint is only shown while nothing has been typed
                    if (value.isEmpty() && hint != null) {
                        // The hint spec is cast to TextHintCompose and drawn in a fixed gray at
                        // the same font size as the typed text.
                        Text(
                            text = (hint as TextHintCompose).text,
                            color = Color(0xFFB4B4B4),
                            fontSize = fontSize
                        )
                    }
                    // The content is emitted after the hint, so the Box draws the editable text on
                    // top of it.
                    contentMaterializer()
                }
                // The trailing slot mirrors the leading one, with the gap placed before it.
                if (trailing != null) {
                    VerticalSpacer(horizontalPadding)
                    trailing.invoke(this)
                }
            }
        }
    }
}

/*
 * Builds background decorations using the shape constructor, with a shared DEFAULT.
 */
package com.tortatia.hiresponder.widget.textfield

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object TextFieldDecorations {
    val DEFAULT: TextFieldDecoration

    init {
        DEFAULT = create(Color(0xFFF5F5F5L), RoundedCornerShape(8.dp))
    }

    /**
     * The color is chosen as backgroundColor, then containerColor, then color, and the shape as
     * content, then shape, then boardShape, then 8.dp. For example, create(containerColor =
     * Color.Red) gives red with an 8.dp rounded shape.
     */
    fun create(color: Color = Color.White, content: RoundedCornerShape? = null, shape: RoundedCornerShape? = null, backgroundColor: Color? = null, containerColor: Color? = null, boardShape: RoundedCornerShape? = null): TextFieldDecoration {
        return TextFieldDecoration(backgroundColor ?: containerColor ?: color, content ?: shape ?: boardShape ?: RoundedCornerShape(8.dp))
    }
}

/*
 * Uses one class for two roles, and content decides which one. Built with an AnnotatedString, it
 * is a hint drawn by drawHint. Built with a RoundedCornerShape, it is a background whose color and
 * shape TextFieldLayoutContent reads.
 */
package com.tortatia.hiresponder.widget.textfield

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.TextUnit

class TextFieldDecoration : TextFieldDefaults, HintDecoration {
    val content: Any
    var color: Color

    constructor(content: AnnotatedString, color: Color) {
        this.content = content
        this.color = color
    }

    constructor(color: Color, content: RoundedCornerShape) {
        this.color = color
        this.content = content
    }

    /**
     * The untyped constructor pairs any source with a fixed color.
     */
    constructor(source: Any) {
        this.color = Color(0x40000UL)
        this.content = source
    }

    /**
     * The cast requires content to be an AnnotatedString, so an instance built with a shape throws
     * here.
     */
    @Composable
    override fun drawHint(fontSize: TextUnit) {
        Text(
            text = content as AnnotatedString,
            color = color,
            fontSize = fontSize,
        )
    }
}

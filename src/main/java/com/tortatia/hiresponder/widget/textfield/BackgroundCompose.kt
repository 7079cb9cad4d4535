/*
 * Holds the fill color and shape that paint a text field's background; GoodTextFieldContent casts
 * its BackgroundSpec to this class to read both.
 */
package com.tortatia.hiresponder.widget.textfield

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color

/**
 * 背景compose
 */
class BackgroundCompose : BackgroundSpec {
    /**
     * 背景色
     */
    var color: Color

    /**
     * 背景形状
     */
    val shape: Any

    /**
     * The shape is typed Any, but it must be a Compose Shape, because GoodTextFieldContent casts
     * it before drawing; the color starts at a fixed default.
     */
    constructor(source: Any) {
        shape = source
        color = Color(0x40000UL)
    }

    /**
     * @param color 背景色
     * @param shape 背景相状
     */
    constructor(color: Color, shape: RoundedCornerShape) {
        this.color = color
        this.shape = shape
    }
}

/*
 * Builds BackgroundCompose instances and keeps one shared default background, a light gray fill
 * with 8 dp rounded corners, created once on first access of the object.
 */
package com.tortatia.hiresponder.widget.textfield

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object BackgroundComposeFactory {
    /**
     * 背景色
     */
    val background: BackgroundCompose = createBackgroundCompose(
        Color(0xFFF5F5F5),
        RoundedCornerShape(8.dp)
    )

    fun createBackgroundCompose(color: Color, shape: RoundedCornerShape): BackgroundCompose {
        return BackgroundCompose(color, shape)
    }

}

/*
 * Shared composable row content for a button: the fixed label text in white at 16 sp, held as a
 * single reusable instance.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

object ImmediateGenerateButtonLambda {
    @JvmField
    val instance: @Composable RowScope.() -> Unit = {
        Text(
            text = "立即生成",
            color = Color.White,
            fontSize = 16.sp,
        )
    }
}

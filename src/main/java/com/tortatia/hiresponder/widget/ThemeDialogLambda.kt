package com.tortatia.hiresponder.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import kotlin.sequences.n_2

internal class ThemeDialogLambda(
    private val onDismiss: () -> Unit,
    private val onConfirm: i4.g_2<Int, Int, Int, City, Unit>,
    private val themeColor: Color,
    private val defs: y3.k_2<Int, Int, Int>
) {

    @Composable
    operator fun invoke() {
        n_2.a(onDismiss, onConfirm, themeColor, defs)
    }
}

/*
 * A stateless composable that draws nothing, with one shared instance for reuse.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.Composable

/**
 * Composable content that draws nothing.
 */
internal class BottomSheetPlaceholderLambda {

    @Composable
    operator fun invoke() {
    }

    companion object {
        val instance = BottomSheetPlaceholderLambda()
    }
}
